package com.bribetra.dot.autocapture

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.ImageProxy
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture.CaptureCallback
import com.bribetra.dot.capture.CaptureUiHandler

internal class CaptureStateHandler(
    private val context: AutoCaptureContext,
    private val handler: CaptureUiHandler
) : CaptureCallback {

    /**
     * Hands the UI handler reset to [handler].
     */
    fun startCapture() {
        handler.execute { context.uiHandler.reset() }
    }

    /**
     * Stops the UI handler, then starts it again with the new settings.
     */
    override fun onCancelled(settings: CameraSettings) {
        context.uiHandler.stop()
        onResult(settings)
    }

    /**
     * Stores the latest capture result in the context.
     */
    override fun onCaptureCompleted(result: TotalCaptureResult) {
        context.captureResult.set(result)
    }

    override fun onResult(settings: CameraSettings) {
        context.uiHandler.start(settings)
    }

    override fun onFrame(frame: ImageProxy) {
        context.uiHandler.onFrame(frame)
    }

    override fun onReady() {
        context.uiHandler.stop()
    }
}
