package com.bribetra.dot.capture2

import com.bribetra.dot.capture.ExtendedAnalyzer
import kotlinx.coroutines.flow.StateFlow

/**
 * A camera analyzer that runs a staged capture: its states replay to late collectors, and each
 * event a state carries is handled once, then acknowledged with [dispatch].
 */
internal interface AutoCaptureAnalyzer<S> : ExtendedAnalyzer {
    val processingState: StateFlow<S>
    val initializationState: StateFlow<ScaledRectangle?>

    fun dispatch(event: AutoCaptureState.Event)

    /** Continues with the close-up once the intro played. */
    fun restartCapture()

    /** Stops the capture, then runs [action] on the analysis thread. */
    fun execute(action: () -> Unit)
}

data class AutoCaptureState<DETECTION, RESULT>(
    val events: Set<Event> = emptySet(),
    val detection: DETECTION? = null,
    val result: RESULT? = null,
    val captureStatus: CaptureCallback = CaptureCallback.IDLE,
    val isCandidateSelection: Boolean = false,
    val isEyeCentering: Boolean = false,
) {
    enum class Event { READY, CENTERED, CAPTURING, TRANSITION, FINISHED }
}
