package com.bribetra.dot.capture2

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture.RectCalculator
import com.bribetra.dot.transform.Transform
import com.bribetra.dot.transform.TransformSettings
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.convertToUprightPosition
import com.bribetra.dot.image.resolveShorterSide
import kotlin.math.min

/**
 * Calculates the capture region and the face target size from the camera settings.
 */
internal class PreviewRegionCalculator(private val scaleType: CameraPreviewScaleType) : PreviewCalculator {
    private val rectCalculator = RectCalculator()
    private val transform = Transform(TransformSettings.createDefault())
    private val targetRatio = 0.76

    override fun calculate(settings: CameraSettings): DeviceInfoSource {
        // Input properties are in device orientation, but calculation are in upright position
        val size = settings.cameraConfiguration.imageParameters.size
            .convertToUprightPosition(ImageRotation.of(settings.cameraConfiguration.imageParameters.rotationDegrees))
        val rect = rectCalculator.calculate(size, settings.previewSize, scaleType)
        val transformedRect = transform.convert(size, rect)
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
