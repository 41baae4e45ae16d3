package com.bribetra.dot.autocapture

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture.PreviewRectangleCalculator
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.frame.AspectRatioRegion
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.convertToUprightPosition

/**
 * Calculates the regions of the upright camera frame from the camera settings: the part the preview
 * shows (where the document is looked for) and the placeholder of a passport page within it.
 */
internal class PreviewScaling(private val scaleType: CameraPreviewScaleType) {
    private val rectCalculator = PreviewRectangleCalculator()
    private val placeholder = AspectRatioRegion(PLACEHOLDER_HEIGHT_TO_WIDTH)

    fun calculate(settings: CameraSettings): RegionTriple {
        val size = settings.options.detector.size
            .convertToUprightPosition(ImageRotation.of(settings.options.detector.index))
        val preview = rectCalculator.mapToPreview(size, settings.size, scaleType)
        val visible = RectangleDouble(
            preview.left.coerceAtLeast(0.0), preview.top.coerceAtLeast(0.0),
            preview.right.coerceAtMost(1.0), preview.bottom.coerceAtMost(1.0)
        )
        return RegionTriple(documentRect = visible, faceRect = visible, mrzRect = placeholder.mapRectangle(size, visible))
    }

    private companion object {
        // A passport page: 88 mm high for 125 mm wide.
        const val PLACEHOLDER_HEIGHT_TO_WIDTH = 88.0 / 125.0
    }
}
