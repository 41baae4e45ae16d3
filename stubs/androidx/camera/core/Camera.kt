/* Stand-in for CameraX (not served): Camera, its control (torch) and info. */
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture

interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}

interface CameraControl {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?>
}

interface CameraInfo {
    fun getSensorRotationDegrees(relativeRotation: Int): Int
}
