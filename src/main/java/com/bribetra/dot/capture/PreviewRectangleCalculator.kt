/*
 * Computes the part of a camera frame, in coordinates normalized to the frame, that matches the
 * preview's aspect ratio, centred on the frame. shouldFill chooses the axis: the result spans full
 * width with adjusted height, or full height with adjusted width.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.calculateWidthToHeightRatio

internal class PreviewRectangleCalculator : PreviewRectMapper {

    override fun mapToPreview(
        image: ImageSize,
        preview: ImageSize,
        scaleType: CameraPreviewScaleType
    ): RectangleDouble {
        val previewRatio = preview.calculateWidthToHeightRatio()
        return if (shouldFill(image, preview, scaleType)) {
            centerVertical(image, previewRatio)
        } else {
            centerHorizontal(image, previewRatio)
        }
    }

    private fun shouldFill(
        image: ImageSize,
        view: ImageSize,
        scaleType: CameraPreviewScaleType
    ): Boolean {
        val frameRatio = image.calculateWidthToHeightRatio()
        val viewRatio = view.calculateWidthToHeightRatio()

        val viewWiderThanFrame = viewRatio > frameRatio

        // FILL with a wider view, or FIT with a view no wider, keeps full width.
        return (viewWiderThanFrame && scaleType == CameraPreviewScaleType.FILL)
                || (!viewWiderThanFrame && scaleType == CameraPreviewScaleType.FIT)
    }

    private fun centerHorizontal(frame: ImageSize, targetRatio: Double): RectangleDouble {
        // Taking ratios as width over height, a 1920x1080 frame in a 1080x1080 FILL preview gives
        // width 0.5625 and left 0.21875.
        val width = frame.height * targetRatio / frame.width
        return ((1 - width) / 2).let {
            RectangleDouble(
                left = it,
                top = 0.0,
                right = it + width,
                bottom = 1.0
            )
        }
    }

    private fun centerVertical(frame: ImageSize, targetRatio: Double): RectangleDouble {
        // Values can leave 0..1: the same frame with FIT gives height about 1.78, so top is about
        // -0.39.
        val height = frame.width / targetRatio / frame.height
        return ((1 - height) / 2).let {
            RectangleDouble(
                left = 0.0,
                top = it,
                right = 1.0,
                bottom = it + height
            )
        }
    }
}
