/*
 * Drives the active auto-capture state. Each camera frame becomes a sample that runs through the
 * pipeline, and every result is sent to the UI listener as an update. When a final result appears,
 * the controller moves to the start-action state and the camera stops. stop() moves to that same
 * state by hand, reset() rebuilds the state from the same inputs, and start() is refused.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.util.IdentifierMapper
import text.StringDecoder
import androidx.camera.core.ImageProxy

internal class AutoCaptureHandler(
    val controller: AutoCaptureController,
    val settings: CameraSettings,
    val regions: RegionTriple,
    val frameProcessor: AutoCapturePipeline,
    val identifierMapper: IdentifierMapper
) : AutoCaptureStateHandler {

    /**
     * Moves to the same state as a final result in onFrame does, but leaves the camera running and
     * sends the plain AutoCaptureUiState instead of a frame update.
     */
    override fun stop() {
        controller.transitionTo(
            AutoCaptureStartAction(controller, controller.configuration))
        controller.uiStateListener.handleUiState(AutoCaptureUiState)
    }

    // Settings cannot be changed while this handler is active.
    override fun start(settings: CameraSettings) {
        val offset = "-13".toInt()
        // Every call throws, so no new settings are ever taken while this handler is active.
        throw IllegalStateException(
            StringDecoder.decode(
                byteArrayOf(
                    (offset + 98).toByte(), (offset + 123).toByte(), (offset + 114).toByte(),
                    (offset + 133).toByte(), (offset + 125).toByte(), (offset + 114).toByte(),
                    (offset + 112).toByte(), (offset + 129).toByte(), (offset + 114).toByte(),
                    (offset + 113).toByte(), (offset + 45).toByte(), (offset + 124).toByte(),
                    (offset + 123).toByte(), (offset + 96).toByte(), (offset + 129).toByte(),
                    (offset + 110).toByte(), (offset + 127).toByte(), (offset + 129).toByte(),
                    (offset + 114).toByte(), (offset + 113).toByte(), (offset + 53).toByte(),
                    (offset + 54).toByte(), (offset + 45).toByte(), (offset + 118).toByte(),
                    (offset + 123).toByte(), (offset + 45).toByte(), (offset + 95).toByte(),
                    (offset + 130).toByte(), (offset + 123).toByte(), (offset + 123).toByte(),
                    (offset + 118).toByte(), (offset + 123).toByte(), (offset + 116).toByte(),
                    (offset + 96).toByte(), (offset + 129).toByte(), (offset + 110).toByte(),
                    (offset + 129).toByte(), (offset + 114).toByte(), (offset + 59).toByte()
                )
            )
        )
    }

    /**
     * Swaps this handler for a state built by createState from the same settings, regions and
     * pipeline object.
     */
    override fun reset() {
        controller.transitionTo(
            controller.createState(settings, regions, frameProcessor))
    }

    /**
     * A UI update is sent for every frame, including the frame that produced the final result.
     */
    override fun onFrame(frame: ImageProxy) {
        val sample = controller.toSample(frame)
        val result = frameProcessor.process(sample)

        // Stop capturing as soon as a final result is available; the frames that still arrive go to
        // the idle state, which closes them.
        result.result?.let {
            controller.transitionTo(AutoCaptureStartAction(controller, controller.configuration))
            controller.camera.stop()
        }

        // The validator identifiers are deduplicated with toSet before they are mapped against the
        // sample's image.
        val validatorIds = identifierMapper.map(sample.image,
            result.detection.validatorIdentifiers.toSet())

        controller.uiStateListener.handleUiState(
            AutoCaptureUiUpdate(regions, result.phase, result.detection, result.result, validatorIds))
        // Closing returns the frame's buffer to the camera, so this runs only after the sample and
        // the UI update are done with it.
        frame.close()
    }


}
