package com.bribetra.dot.crypto

/**
 * Follows the frame timestamps (ms) of a session; its statistics are the frame rate, null until
 * two frames were seen.
 */
internal class FrameStatisticsTracker {
    private var first: Long? = null
    private var last: Long? = null
    private var count = 0

    fun onFrame(timestampMillis: Long) {
        if (first == null) first = timestampMillis
        last = timestampMillis
        count++
    }

    fun statistics(): LongWrapper {
        val span = (last ?: 0) - (first ?: 0)
        return LongWrapper(if (count < 2 || span <= 0) null else (count - 1) * 1000L / span)
    }
}
