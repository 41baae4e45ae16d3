package com.bribetra.dot.capture2

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize

/**
 * The capture layout in the upright image: its [size], the part the view shows ([viewRect]), the detection
 * region ([rect]) and the face target size relative to the shorter side.
 */
data class DeviceInfoSource(
    val size: ImageSize,
    val viewRect: RectangleDouble,
    val rect: RectangleDouble,
    val faceTargetSize: Double,
)

/** Calculates the capture layout from the camera settings. */
interface PreviewCalculator {
    fun calculate(settings: CameraSettings): DeviceInfoSource
}

/** Calculates the capture layout from the image size and rotation and the view size. */
interface NativeCallRegistry {
    fun calculate(size: ImageSize, rotation: ImageRotation, viewSize: ImageSize, type: CameraPreviewScaleType): DeviceInfoSource
}
