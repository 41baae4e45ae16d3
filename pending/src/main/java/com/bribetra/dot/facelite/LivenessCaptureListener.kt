package com.bribetra.dot.facelite

import android.hardware.camera2.TotalCaptureResult

import camera.CaptureErrorInfo
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture.CaptureUiHandler
import com.bribetra.dot.capture2.CameraSessionListener
import com.bribetra.dot.core.geometry.TiltAngles

class LivenessCaptureListener(
    private val controller: LivenessController,
    private val captureSession: CaptureUiHandler,
) : CameraSessionListener {
    fun postCaptureEnabled(isEnabled: Boolean) {
        captureSession.post { controller.uiHandler.setCaptureEnabled(isEnabled) }
    }

    override fun onTiltAngles(tiltAngles: TiltAngles) {
        controller.tiltAngles.set(tiltAngles)
    }

    override fun onPreviewFrame(cameraSettings: CameraSettings) {
        controller.uiHandler.reset()
        onFrameAnalyzed(cameraSettings)
    }

    override fun onFrameAnalyzed(cameraSettings: CameraSettings) {
        controller.uiHandler.onFrameAnalyzed(cameraSettings)
    }

    override fun onSessionEvent(errorInfo: CaptureErrorInfo) {
        controller.uiHandler.onSessionEvent(errorInfo)
    }

    override fun onCaptureResult(captureResult: TotalCaptureResult) {
        controller.captureResult.set(captureResult)
    }

    override fun onReset() {
        controller.uiHandler.reset()
    }
}
