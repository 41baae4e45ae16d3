/* Stand-in for CameraX camera2 interop (not served): hands a session capture callback to the analysis builder. */
package androidx.camera.camera2.interop

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.ImageAnalysis

object Camera2Interop {
    class Extender<T>(private val builder: ImageAnalysis.Builder) {
        fun setSessionCaptureCallback(callback: CameraCaptureSession.CaptureCallback): Extender<T> = apply {
            builder.sessionCaptureCallback = callback
        }
    }
}
