package com.bribetra.dot.crypto

/** Measures the frame rate of a session from its frame timestamps. */
interface FrameRateMeter {
    fun addTimestamp(timestamp: FrameTimestamp)

    /** The time measured (ms) and the frames per second. */
    fun getFrameRate(): Bounds

    fun stop()

    data class FrameTimestamp(val millis: Long)
}
