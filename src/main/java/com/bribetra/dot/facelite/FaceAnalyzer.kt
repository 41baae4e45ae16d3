package com.bribetra.dot.facelite

import android.content.Context
import androidx.camera.core.ImageProxy
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.BaseAnalyzer
import com.bribetra.dot.capture.CaptureController
import com.bribetra.dot.capture2.AutoCaptureAnalyzer
import com.bribetra.dot.capture2.AutoCaptureState
import com.bribetra.dot.capture2.AutoCaptureState.Event
import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.capture2.DetectionStep
import com.bribetra.dot.capture2.ScaledRectangle
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.ImageSize
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal typealias LivenessCaptureState = AutoCaptureState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>

/**
 * The MagnifEye analyzer. Started, it centres the face (the centring stage); a valid centred face
 * pauses it with CAPTURING while the screen plays the intro; [restartCapture] continues with the
 * eye close-up (TRANSITION first), whose result ends the capture with FINISHED. Its states replay,
 * so READY is not lost before the screen collects.
 */
internal class FaceAnalyzer(
    controller: CaptureController,
    executor: Executor,
    scope: CoroutineScope,
    private val context: Context,
    private val size: ImageSize,
    private val scaleType: CameraPreviewScaleType,
    private val sessionToken: String?,
    private val cameraHost: Any?,
) : BaseAnalyzer(controller, scope, executor), AutoCaptureAnalyzer<LivenessCaptureState> {

    override val processingState = MutableStateFlow(LivenessCaptureState(events = setOf(Event.READY)))
    override val initializationState = MutableStateFlow<ScaledRectangle?>(
        ScaledRectangle(RectangleDouble(0.0, 0.0, 1.0, 1.0), PLACEHOLDER_RATIO)
    )

    private var stages = LivenessSessions.create(context, null, sessionToken)
    private var processor = LivenessSessions.withTelemetry(stages)

    @Volatile
    private var waitingForIntro = false
    private var closeUpStarted = false

    private fun emit(transform: (LivenessCaptureState) -> LivenessCaptureState) = processingState.update(transform)

    /** A new capture (start or restart of the screen): back to centring. */
    override fun prepare() {
        stages = LivenessSessions.create(context, null, sessionToken)
        processor = LivenessSessions.withTelemetry(stages)
        waitingForIntro = false
        closeUpStarted = false
        emit { LivenessCaptureState(events = it.events + Event.CENTERED) }
    }

    override fun analyze(image: ImageProxy) {
        image.use { frame ->
            dispatcher.finish { }
            if (!dispatcher.isRunning() || waitingForIntro) return
            val input = DetectionStep.AutoCaptureInput(
                TimeUnit.NANOSECONDS.toMillis(frame.imageInfo.timestamp),
                FrameImageConverter.convert(frame),
                tiltAngles,
                captureResult
            )
            val isCloseUp = stages.currentState === stages.detectingState
            val result = processor.processFrame(input)
            val detection = result.detection
            val events = mutableSetOf<Event>()
            if (isCloseUp && !closeUpStarted) {
                closeUpStarted = true
                events += Event.TRANSITION
            }
            if (!isCloseUp && detection?.face != null && detection.validatorIdentifiers.isEmpty()) {
                waitingForIntro = true
                events += Event.CAPTURING
            }
            val finished = result.result
            if (finished != null && DetectionStep.AutoCaptureResult.State.SMILE_THRESHOLD_NOT_REACHED in result.states) {
                events += Event.FINISHED
                dispatcher.attach(null)
            }
            emit {
                LivenessCaptureState(
                    events = it.events + events,
                    detection = detection,
                    result = finished,
                    captureStatus = if (isCloseUp && detection?.face != null) CaptureCallback.FOUND else result.callback,
                    isCandidateSelection = result.callback == CaptureCallback.CANDIDATE_SELECTION,
                    isEyeCentering = isCloseUp,
                )
            }
        }
    }

    override fun dispatch(event: Event) = emit { it.copy(events = it.events - event) }

    override fun restartCapture() {
        getExecutor().execute {
            stages.currentState.start()
            waitingForIntro = false
        }
    }

    override fun execute(action: () -> Unit) {
        getExecutor().execute {
            dispatcher.attach(null)
            action()
        }
    }

    override fun onReady() = Unit

    companion object {
        private const val PLACEHOLDER_RATIO = 0.76
    }
}
