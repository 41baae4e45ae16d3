package com.bribetra.dot.document.autocapture

/**
 * Which validators the capture applies: [STANDARD] all quality validators, [MINIMAL] only the
 * detection and position ones.
 */
enum class ValidationMode {
    STANDARD,
    MINIMAL,
}
