/*
 * Measures elapsed milliseconds against an injectable clock, which defaults to the shared
 * ClockMillis. start records the start time and clears any stop, and stop freezes the reading
 * until the next start. elapsedMillis reports the frozen or live difference and throws if start
 * never ran.
 */
package com.bribetra.dot.crypto

import text.StringDecoder

class Stopwatch(private val clock: () -> Long = ClockMillis.instance) {

    private var startTime: Long = 0
    private var stopTime: Long? = null

    fun start() {
        startTime = clock.invoke()
        stopTime = null
    }

    /** Holds the elapsed time where it is until the next [start]. */
    fun stop() {
        stopTime = clock.invoke()
    }

    fun elapsedMillis(): Long {
        // A startTime above zero marks a started watch, so a clock reading of zero or less counts
        // as not started. Example: start at 1000 and stop at 1500 gives 500; with no stop and the
        // clock at 1800 it gives 800.
        return if (startTime > 0) {
            (stopTime ?: clock.invoke()) - startTime
        } else {
            val offset = "4".toInt()
            throw IllegalStateException(
                StringDecoder.decode(
                    byteArrayOf(
                        (offset + 96).toByte(), (offset + 113).toByte(), (offset + 110).toByte(),
                        (offset + 93).toByte(), (offset + 112).toByte(), (offset + 101).toByte(),
                        (offset + 107).toByte(), (offset + 106).toByte(), (offset + 28).toByte(),
                        (offset + 112).toByte(), (offset + 110).toByte(), (offset + 93).toByte(),
                        (offset + 95).toByte(), (offset + 103).toByte(), (offset + 97).toByte(),
                        (offset + 110).toByte(), (offset + 28).toByte(), (offset + 101).toByte(),
                        (offset + 111).toByte(), (offset + 28).toByte(), (offset + 106).toByte(),
                        (offset + 107).toByte(), (offset + 112).toByte(), (offset + 28).toByte(),
                        (offset + 111).toByte(), (offset + 112).toByte(), (offset + 93).toByte(),
                        (offset + 110).toByte(), (offset + 97).toByte(), (offset + 96).toByte()
                    )
                )
            )
        }
    }
}
