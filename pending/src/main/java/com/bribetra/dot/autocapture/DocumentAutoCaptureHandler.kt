package com.bribetra.dot.autocapture

import camera.CaptureErrorInfo
import com.bribetra.dot.capture.CameraSettings

internal class DocumentAutoCaptureHandler (
    private val context: AutoCaptureContext,
    private val regions: RegionTriple,
    private val validator: AutoCaptureResultMapper
) : AutoCaptureHandler2 {

    /**
     * Schedules the start action with the context's retry count and shows the idle UI state.
     */
    override fun startSession(){
        context.execute(AutoCaptureStartAction(context, context.retryCount))
        context.uiStateHandler.handleUiState(AutoCaptureUiState.Idle)
    }

    /**
     * Evaluates one camera frame, stops the camera, shows the resulting UI state and closes the frame.
     */
    override fun processFrame(frame: CaptureErrorInfo) {
        val sample = context.toSample(frame)
        val result = validator.map(sample)
        val captureResult = validator.toResult(result.detection, frame)
        context.camera.stop()
        context.uiStateHandler.handleUiState(
            AutoCaptureUiUpdate(
                regions = regions,
                state = result.phase,
                detection = result.detection,
                result = captureResult
            )
        )
        frame.close()
    }

    override fun failOnFrame(frame: CameraSettings){
        error(
            t5.m_2.W0(
                byteArrayOf(
                    85, 110, 101, 120, 112, 101, 99, 116, 101, 100, 32, 111, 110, 83, 116, 97, 114, 116, 101, 100,
                    40, 41, 32, 105, 110, 32, 82, 117, 110, 110, 105, 110, 103, 67, 97, 112, 116, 117, 114, 101,
                    82, 101, 113, 117, 101, 115, 116, 101, 100, 83, 116, 97, 116, 101, 46
                )
            )
        )
    }
    override fun failOnReset(){
        error(
            t5.m_2.W0(
                byteArrayOf(
                    67, 97, 110, 110, 111, 116, 32, 114, 101, 113, 117, 101, 115, 116, 32, 99, 97, 112, 116, 117,
                    114, 101, 46, 32, 67, 97, 112, 116, 117, 114, 101, 32, 105, 115, 32, 97, 108, 114, 101, 97,
                    100, 121, 32, 114, 101, 113, 117, 101, 115, 116, 101, 100, 46
                )
            )
        )
    }
}
