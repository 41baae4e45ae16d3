/*
 * Does the same computation as PreviewRegionCalculator, but takes size, rotation, view size and
 * scale type per call, and the face ratio comes from the constructor. The image size is turned
 * upright, mapped into the view, reshaped by a 1.0 aspect-ratio region, and the smaller region
 * side in pixels is scaled by targetRatio and divided by the image's shorter side.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.PreviewRectangleCalculator
import com.bribetra.dot.frame.AspectRatioRegion
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.convertToUprightPosition
import com.bribetra.dot.image.resolveShorterSide
import kotlin.math.min

/**
 * Calculates the capture region and the face target size from the image and view sizes.
 */
internal class RegionCalculator(private val targetRatio: Double) : NativeCallRegistry {
    /**
     * Both helpers are built once and reused across calls.
     */
    private val rectCalculator = PreviewRectangleCalculator()
    private val transform = AspectRatioRegion(1.0)

    override fun calculate(
        size: ImageSize,
        rotation: ImageRotation,
        viewSize: ImageSize,
        type: CameraPreviewScaleType
    ): DeviceInfoSource {
        // Input properties are in device orientation, but calculation are in upright position
        val orientedSize = size.convertToUprightPosition(rotation)
        // Mapping uses the upright size, so the rotation must match how the frame was captured.
        val rect = rectCalculator.mapToPreview(orientedSize, viewSize, type)
        val transformedRect = transform.mapRectangle(orientedSize, rect)
        // Example with targetRatio 0.76, upright 720x1280 and region width 0.8, height 0.45:
        // min(576, 576) × 0.76 / 720 ≈ 0.608; a ratio of 1.0 gives 0.8.
        return DeviceInfoSource(
            size = orientedSize,
            viewRect = rect,
            rect = transformedRect,
            faceTargetSize = min(
                transformedRect.calculateWidth() * orientedSize.width,
                transformedRect.calculateHeight() * orientedSize.height
            ) * targetRatio / orientedSize.resolveShorterSide()
        )
    }
}
