/*
 * Forwards camera session callbacks to a LivenessController. Tilt angles and capture results are
 * stored in the controller's holders, which later frames can read. Frame, result, ready and cancel
 * events go to its UI handler.
 */
package com.bribetra.dot.facelite

import android.hardware.camera2.TotalCaptureResult

import androidx.camera.core.ImageProxy
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture.CaptureUiHandler
import com.bribetra.dot.capture2.CameraSessionListener
import com.bribetra.dot.core.geometry.TiltAngles

class LivenessCaptureListener(
    private val controller: LivenessController,
    private val captureSession: CaptureUiHandler,
) : CameraSessionListener {
    fun postCaptureEnabled(isEnabled: Boolean) {
        // The enable change is routed through captureSession.execute rather than called directly
        // on the UI handler.
        captureSession.execute { controller.uiHandler.setCaptureEnabled(isEnabled) }
    }

    override fun onTiltAngles(tiltAngles: TiltAngles) {
        controller.tiltAngles.set(tiltAngles)
    }

    override fun onCancelled(cameraSettings: CameraSettings) {
        // Cancellation first resets the UI handler and then reports the settings exactly as an
        // ordinary result would.
        controller.uiHandler.reset()
        onResult(cameraSettings)
    }

    override fun onResult(cameraSettings: CameraSettings) {
        controller.uiHandler.onFrameAnalyzed(cameraSettings)
    }

    override fun onFrame(frame: ImageProxy) {
        controller.uiHandler.onSessionEvent(frame)
    }

    override fun onCaptureCompleted(captureResult: TotalCaptureResult) {
        controller.captureResult.set(captureResult)
    }

    override fun onReady() {
        controller.uiHandler.reset()
    }
}
