package com.bribetra.dot.facelite

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.ImageProxy
import com.bribetra.dot.capture.CameraRenderer
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.capture2.MainThreadListener
import com.bribetra.dot.capture2.PreviewCalculator
import com.bribetra.dot.core.geometry.TiltAngles
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The face auto-capture state machine behind the fragment. On the camera's thread it goes
 * Idle -> Running (camera started: the layout is computed and a new session built) ->
 * CaptureRequested (requestCapture) -> Finished (a result: the camera is stopped) -> Idle (camera
 * stopped). Each frame becomes an upright image for the session, and each answer a [UiState]
 * handed to the main thread.
 */
class LivenessController(
    private val session: CameraRenderer,
    private val handler: MainThreadListener<UiState>,
    private val context: Context,
    private val captureSettings: CaptureSettings,
    private val previewScale: PreviewCalculator,
) {
    val tiltAngles: AtomicReference<TiltAngles?> = AtomicReference(null)
    val captureResult: AtomicReference<TotalCaptureResult?> = AtomicReference(null)
    val uiHandler = UiHandler()

    private sealed class State {
        object Idle : State()
        class Running(val session: NativeRequest, val layout: UiState.Layout, val isFacePresenceRequired: Boolean? = null) : State()
        object Finished : State()
    }

    inner class UiHandler {
        private var state: State = State.Idle

        /** The camera started (or its settings changed): a new session over the new layout. */
        fun onFrameAnalyzed(cameraSettings: CameraSettings) {
            val source = previewScale.calculate(cameraSettings)
            state = State.Running(
                AutoCaptureSessions.create(
                    context,
                    captureSettings.qualityAttributeThresholds.createValidators(),
                    captureSettings.minValidFramesInRowToStartCandidateSelection,
                    captureSettings.candidateSelectionDurationMillis,
                    source.rect,
                    captureSettings.sessionToken
                ),
                UiState.Layout.of(source)
            )
        }

        /** Capture on the next frame; with a face required, on the next frame that has one. */
        fun setCaptureEnabled(isFacePresenceRequired: Boolean) {
            val current = state
            if (current is State.Running) {
                state = State.Running(current.session, current.layout, isFacePresenceRequired)
            }
        }

        /** The camera stopped. */
        fun reset() {
            state = State.Idle
            handler.post(UiState.Stopped)
        }

        fun onSessionEvent(frame: ImageProxy) {
            frame.use {
                val current = state as? State.Running ?: return
                val input = FaceProcessInput(
                    TimeUnit.NANOSECONDS.toMillis(frame.imageInfo.timestamp),
                    FrameImageConverter.convert(frame),
                    tiltAngles.get(),
                    captureResult.get(),
                    frame
                )
                val analysis = current.session.analyze(input)
                val requested = current.isFacePresenceRequired
                val processResult = analysis.processResult
                    ?: if (requested != null && (!requested || analysis.detection.face != null)) current.session.buildResult() else null
                val result = processResult?.let(FaceAutoCaptureResultMapper::map)
                if (result != null) {
                    state = State.Finished
                    session.stop()
                }
                handler.post(UiState.Update(current.layout, analysis.phase, analysis.detection, result))
            }
        }
    }
}
