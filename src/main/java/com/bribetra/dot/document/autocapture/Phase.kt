package com.bribetra.dot.document.autocapture

/**
 * The phase of the auto-capture: before candidate selection, frames must pass in a row; during it,
 * the best frame is chosen.
 */
enum class Phase {
    PRE_CANDIDATE_SELECTION,
    CANDIDATE_SELECTION,
}
