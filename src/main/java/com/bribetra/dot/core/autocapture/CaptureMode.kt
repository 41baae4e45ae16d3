package com.bribetra.dot.core.autocapture

/**
 * How a capture is taken: automatically once the frames are good, or only on request.
 */
enum class CaptureMode {
    AUTO_CAPTURE,
    WAIT_FOR_REQUEST
}
