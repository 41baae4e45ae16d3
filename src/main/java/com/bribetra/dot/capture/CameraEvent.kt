/*
 * Groups a frame configuration, a CameraX camera and an optional video recorder into one event
 * value.
 */
package com.bribetra.dot.capture

data class CameraEvent(
    val detector: FrameConfig, val settings: androidx.camera.core.Camera, val options: androidx.camera.video.Recorder?
) {
    override fun toString(): String {
        return String(byteArrayOf())
    }
}
