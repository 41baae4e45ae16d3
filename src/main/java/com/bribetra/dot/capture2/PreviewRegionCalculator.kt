/*
 * Derives the capture region and face target size from camera settings, with the preview scale
 * type fixed at construction. The detector size is first turned upright, then mapped into the
 * preview, then reshaped by a 1.0 aspect-ratio region. The face target is the smaller side of that
 * region in pixels, scaled by 0.76 and divided by the image's shorter side.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture.PreviewRectangleCalculator
import com.bribetra.dot.frame.AspectRatioRegion
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.convertToUprightPosition
import com.bribetra.dot.image.resolveShorterSide
import kotlin.math.min

/**
 * Calculates the capture region and the face target size from the camera settings.
 */
internal class PreviewRegionCalculator(private val scaleType: CameraPreviewScaleType) : PreviewCalculator {
    private val rectCalculator = PreviewRectangleCalculator()
    private val transform = AspectRatioRegion(1.0)
    private val targetRatio = 0.76

    /**
     * The rotation comes from the detector index in the settings.
     */
    override fun calculate(settings: CameraSettings): DeviceInfoSource {
        // Input properties are in device orientation, but calculation are in upright position
        val size = settings.options.detector.size
            .convertToUprightPosition(ImageRotation.of(settings.options.detector.index))
        val rect = rectCalculator.mapToPreview(size, settings.size, scaleType)
        // The preview rectangle is reshaped by a region built with a 1.0 ratio.
        val transformedRect = transform.mapRectangle(size, rect)
        // Example for a 720x1280 upright size whose region gives width 0.8 and height 0.45:
        // min(576, 576) = 576, times 0.76 = 437.76, divided by a shorter side of 720 ≈ 0.608.
        return DeviceInfoSource(
            size = size,
            viewRect = rect,
            rect = transformedRect,
            faceTargetSize = min(
                transformedRect.calculateWidth() * size.width,
                transformedRect.calculateHeight() * size.height
            ) * targetRatio / size.resolveShorterSide()
        )
    }
}
