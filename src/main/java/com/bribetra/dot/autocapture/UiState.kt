package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.document.autocapture.Phase

/**
 * What the auto-capture screen shows.
 */
internal sealed interface UiState

/**
 * The capture has stopped.
 */
internal object AutoCaptureUiState : UiState

/**
 * A frame was processed: the regions of the screen, the phase, the detection and, once captured,
 * the result; [validatorNames] are the validators whose alternate instruction applies.
 */
internal class AutoCaptureUiUpdate(
    val regions: RegionTriple,
    val phase: Phase,
    val detection: DocumentAutoCaptureDetection?,
    val result: DocumentAutoCaptureResult?,
    val validatorNames: Set<String> = emptySet(),
) : UiState

internal fun interface UiStateListener {
    fun handleUiState(state: UiState)
}

/**
 * Holds the screen's callback for the states.
 */
internal class ReportOptions(val callback: (UiState) -> Unit)

/**
 * Hands every state to the screen on the main thread.
 */
internal class MainThreadUiStateListener(private val options: ReportOptions) : UiStateListener {
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    override fun handleUiState(state: UiState) {
        handler.post { options.callback(state) }
    }
}

/**
 * The last state shown and the stopAsync callbacks waiting for the capture to stop.
 */
internal class StopAsyncEvaluator {
    var state: UiState = AutoCaptureUiState
    val callbacks = ArrayList<() -> Unit>()
}
