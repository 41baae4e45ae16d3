package com.bribetra.dot.capture

import androidx.camera.core.CameraInfo

/**
 * Returns this size rotated when [rotationSource] reports 90 or 270 degrees for
 * [sensorOrientation]; otherwise returns it unchanged.
 */
internal fun PreviewSize.rotateIfNeeded(sensorOrientation: Int, rotationSource: CameraInfo): PreviewSize {
    val degrees = rotationSource.getSensorRotationDegrees(sensorOrientation)
    return if (degrees == 90 || degrees == 270) rotate() else this
}
