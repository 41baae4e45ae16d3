package com.bribetra.dot.face.commons.autocapture

enum class Phase {
    PRE_CANDIDATE_SELECTION,
    CANDIDATE_SELECTION
}
