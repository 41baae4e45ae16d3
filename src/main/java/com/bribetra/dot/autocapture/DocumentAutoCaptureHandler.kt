/*
 * An auto-capture state that turns one camera frame into a final UI update. The frame becomes a
 * sample, the validator processes it, the camera is stopped and the result goes to the UI
 * listener. stop hands control back to a start action, while start and reset throw in this state.
 */
package com.bribetra.dot.autocapture

import androidx.camera.core.ImageProxy
import com.bribetra.dot.capture.CameraSettings

internal class DocumentAutoCaptureHandler (
    private val context: AutoCaptureContext,
    private val regions: RegionTriple,
    private val validator: AutoCaptureResultMapper
) : AutoCaptureStateHandler {

    /**
     * Moves to the start action with the context's configuration and shows the stopped UI state.
     */
    override fun stop(){
        // The new start action is built from the context's own configuration, so a restart reuses
        // the same settings.
        context.transitionTo(AutoCaptureStartAction(context, context.configuration))
        context.uiStateListener.handleUiState(AutoCaptureUiState)
    }

    /**
     * Evaluates one camera frame, stops the camera, shows the resulting UI state and closes the frame.
     */
    override fun onFrame(frame: ImageProxy) {
        val sample = context.toSample(frame)
        val result = validator.process(sample)
        // The detection from process is reused here, so phase, detection and result in the update
        // all describe this same frame.
        val captureResult = validator.buildResult(result.detection, frame)
        // The camera is stopped after a single evaluated frame, whatever phase the validator
        // reported.
        context.camera.stop()
        context.uiStateListener.handleUiState(
            AutoCaptureUiUpdate(
                regions = regions,
                phase = result.phase,
                detection = result.detection,
                result = captureResult
            )
        )
        // The frame is closed last because buildResult above reads it, and a CameraX ImageProxy
        // must be closed to release its image.
        frame.close()
    }

    override fun start(settings: CameraSettings){
        // error throws IllegalStateException, so start is rejected in this state.
        error(
            String(
                byteArrayOf(
                    85, 110, 101, 120, 112, 101, 99, 116, 101, 100, 32, 111, 110, 83, 116, 97, 114, 116, 101, 100,
                    40, 41, 32, 105, 110, 32, 82, 117, 110, 110, 105, 110, 103, 67, 97, 112, 116, 117, 114, 101,
                    82, 101, 113, 117, 101, 115, 116, 101, 100, 83, 116, 97, 116, 101, 46
                )
            )
        )
    }
    override fun reset(){
        // reset is rejected the same way, by throwing IllegalStateException.
        error(
            String(
                byteArrayOf(
                    67, 97, 110, 110, 111, 116, 32, 114, 101, 113, 117, 101, 115, 116, 32, 99, 97, 112, 116, 117,
                    114, 101, 46, 32, 67, 97, 112, 116, 117, 114, 101, 32, 105, 115, 32, 97, 108, 114, 101, 97,
                    100, 121, 32, 114, 101, 113, 117, 101, 115, 116, 101, 100, 46
                )
            )
        )
    }
}
