package com.bribetra.dot.capture2

import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.core.geometry.TiltAngles

/**
 * One state of a staged capture: [create] processes a frame in this state, [start] moves the
 * pipeline on to the state that follows it.
 */
interface AutoCaptureDetection<IMAGE, DETECTION, RESULT> {
    fun create(input: DetectionStep.AutoCaptureInput<IMAGE>): DetectionStep.AutoCaptureResult<DETECTION, RESULT>

    fun start()
}

/**
 * A staged capture's frame and its answer; a step turns each frame into its answer.
 */
interface DetectionStep<IMAGE, DETECTION, RESULT> : AutoCloseable {

    fun processFrame(input: AutoCaptureInput<IMAGE>): AutoCaptureResult<DETECTION, RESULT>

    fun reset()

    data class AutoCaptureInput<IMAGE>(
        val timestamp: Long,
        val image: IMAGE,
        val tiltAngles: TiltAngles? = null,
        val captureResult: TotalCaptureResult? = null,
    )

    data class AutoCaptureResult<DETECTION, RESULT>(
        val detection: DETECTION?,
        val callback: CaptureCallback,
        val result: RESULT? = null,
        val states: Set<State> = emptySet(),
    ) {
        enum class State {
            SMILE_THRESHOLD_NOT_REACHED
        }
    }
}

/** What a frame of a staged capture came to. */
enum class CaptureCallback {
    IDLE, FOUND, PRE_CANDIDATE_SELECTION, CANDIDATE_SELECTION, DETECTED, COMPLETED, ABORTED
}

/** Keeps the best of the frames offered. */
internal interface FrameSelector<IMAGE> {
    fun offer(image: IMAGE, problems: List<String>, score: Double)
}

/** Told when the capture's state changes. */
internal fun interface StateNotifier {
    fun publish(event: Event)

    enum class Event { CHANGED }
}
