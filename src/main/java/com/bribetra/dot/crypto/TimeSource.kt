package com.bribetra.dot.crypto

/**
 * Records the timestamps of the processed frames; its snapshot is the frame rate they give.
 */
internal class TimeSource {
    private var first: Long? = null
    private var last: Long = 0
    private var count = 0

    fun record(timestampMillis: Long) {
        if (first == null) first = timestampMillis
        last = timestampMillis
        count++
    }

    fun snapshot(): Int {
        val elapsed = last - (first ?: last)
        return if (count < 2 || elapsed <= 0) 0 else ((count - 1) * 1000 / elapsed).toInt()
    }
}
