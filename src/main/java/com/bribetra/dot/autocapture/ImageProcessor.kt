package com.bribetra.dot.autocapture

import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.palm.DocumentSamApi
import com.bribetra.dot.palm.SamImageConverter
import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Memory

/**
 * Warps the quadrilateral [corners] (TL, TR, BR, BL in pixels) of an image onto an upright image of
 * [size], through the engine's perspective warp.
 */
class ImageProcessor(private val samModel: DocumentSamApi) {
    fun process(image: BgraRawImage, corners: IntArray, size: ImageSize): BgraRawImage {
        val byteCount = size.width * size.height * 4
        val target = SamColorImage().apply {
            width = size.width
            height = size.height
            imageArray = Memory(byteCount.toLong())
        }
        return target.use { destination ->
            SamImageConverter.convert(image).use { source ->
                samModel.samWarpPerspectiveC(
                    source, corners, destination,
                    intArrayOf(0, 0, size.width - 1, 0, size.width - 1, size.height - 1, 0, size.height - 1), 1
                )
            }
            BgraRawImage(size, destination.imageArray.getByteArray(0, byteCount))
        }
    }
}
