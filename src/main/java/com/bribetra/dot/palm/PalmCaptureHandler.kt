package com.bribetra.dot.palm

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import kotlin.math.roundToInt

/**
 * Crops a raw image to a region given in coordinates relative to the image; a null region keeps the
 * whole image.
 */
internal class PalmCaptureHandler {
    fun crop(image: BgraRawImage, region: RectangleDouble?): BgraRawImage {
        if (region == null) return image
        val width = image.size.width
        val height = image.size.height
        val left = (region.left * width).roundToInt().coerceIn(0, width - 1)
        val top = (region.top * height).roundToInt().coerceIn(0, height - 1)
        val right = (region.right * width).roundToInt().coerceIn(left + 1, width)
        val bottom = (region.bottom * height).roundToInt().coerceIn(top + 1, height)
        val cropWidth = right - left
        val bytes = ByteArray(cropWidth * (bottom - top) * 4)
        for (y in top until bottom) {
            System.arraycopy(image.bytes, (y * width + left) * 4, bytes, (y - top) * cropWidth * 4, cropWidth * 4)
        }
        return BgraRawImage(ImageSize(cropWidth, bottom - top), bytes)
    }
}
