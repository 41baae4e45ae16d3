package com.bribetra.dot.autocapture

import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture.SessionFactory
import com.bribetra.dot.util.IdentifierMapper
import androidx.camera.core.ImageProxy

/**
 * The idle state: once the camera has started, it builds the processor for the frames the
 * preview shows and moves to the running state.
 */
internal class AutoCaptureStartAction(
    private val context: AutoCaptureContext,
    private val configuration: AutoCaptureConfig,
) : AutoCaptureStateHandler {

    override fun start(settings: CameraSettings) {
        val regions = context.previewScaling.calculate(settings)
        val processor = DocumentAutoCaptureProcessorFactory.create(
            context.context,
            SessionConfig.create(configuration.validationMode, configuration.qualityAttributeThresholds, configuration.mrzValidation).validators,
            configuration.minValidFramesInRowToStartCandidateSelection,
            configuration.candidateSelectionDurationMillis,
            regions.documentRect,
            settings.options.options?.let { SessionFactory.createSession(it) },
        )
        context.transitionTo(AutoCaptureHandler(context, settings, regions, processor, IdentifierMapper()))
    }

    override fun stop() {
        context.uiStateListener.handleUiState(AutoCaptureUiState)
    }

    // Nothing is captured before the camera runs.
    override fun reset() = Unit

    override fun onFrame(frame: ImageProxy) {
        frame.close()
    }
}
