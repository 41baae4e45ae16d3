/*
 * Records session timing for liveness: start and markEnd each save a stopwatch reading, and
 * snapshot bundles those two readings with the frame meter's rate, the stored callback and a fresh
 * stopwatch reading into a CaptureSnapshot. start and markEnd must both have run before snapshot,
 * or it throws IllegalArgumentException. start, markEnd and stop all call timer.start() after any
 * reading, so each saved value is what the stopwatch reported before that restart.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.crypto.FrameRateMeter
import com.bribetra.dot.crypto.Stopwatch
import text.StringDecoder

internal class DefaultLivenessCollector(
    private val source: FrameRateMeter,
    private val timer: Stopwatch
) : LivenessCollector {

    // Set by start()
    private var startTime: Long? = null

    // Set by markEnd()
    private var endTime: Long? = null

    // Passed on to every snapshot
    private var callback: FrameMeasurement.Metric? = null

    /**
     * Registers the listener
     */
    override fun register(listener: FrameRateMeter.FrameTimestamp) {
        // The listener goes straight to the meter; this class keeps no reference to it.
        source.addTimestamp(listener)
    }

    /**
     * Records the elapsed time as start time and restarts the timer
     */
    override fun start() {
        // Reading before the restart matters: swapping these lines would record the value after
        // restarting instead.
        startTime = timer.elapsedMillis()
        timer.start()
    }

    /**
     * Does NOT finish/close the session. Marks end time
     */
    override fun markEnd() {
        // The meter keeps running here; only stop() halts it.
        endTime = timer.elapsedMillis()
        timer.start()
    }

    override fun stop() {
        // startTime, endTime and callback are not cleared, so snapshot still succeeds after stop
        // if both times were recorded.
        source.stop()
        timer.start()
    }

    /**
     * Sets callback for snapshot
     */
    override fun setCallback(listener: FrameMeasurement.Metric) {
        callback = listener
    }

    /**
     * Returns a snapshot of the current state of session
     *
     * @throws IllegalArgumentException when start or end time has not been recorded
     */
    override fun snapshot(): CaptureSnapshot {
        // currentTime is read at call time, while startTime and stopTime are the saved values;
        // callback may be null if setCallback was never called.
        return CaptureSnapshot(
            bounds = source.getFrameRate(),
            callback = callback,
            startTime = startTime ?: run {
                // Reached only when start() has not run; the message is decoded from these bytes
                // and thrown before any snapshot is built.
                val parseInt = Integer.parseInt("-25")
                val b = (parseInt + 126).toByte()
                val b2 = (parseInt + 142).toByte()
                val b3 = (parseInt + 57).toByte()
                val b4 = (parseInt + 122).toByte()
                val b5 = (parseInt + 133).toByte()
                val s = StringDecoder.decode(byteArrayOf((parseInt + 107).toByte(), b, (parseInt + 138).toByte(), b2,
                        (parseInt + 130).toByte(), (parseInt + 139).toByte(), b, (parseInt + 125).toByte(), b3,
                        (parseInt + 143).toByte(), b4, b5, b2, b, b3, (parseInt + 144).toByte(), b4,
                        (parseInt + 140).toByte(), b3, (parseInt + 135).toByte(), b2, b5, b5,
                        (parseInt + 71).toByte()))
                throw IllegalArgumentException(s)
            },
            stopTime = endTime ?: run {
                // Reached only when markEnd() has not run; built and thrown the same way as the
                // start-time failure.
                val parseInt = Integer.parseInt("-125")
                val b = (parseInt + 226).toByte()
                val b2 = (parseInt + 242).toByte()
                val b3 = (parseInt + 157).toByte()
                val b4 = (parseInt + 222).toByte()
                val b5 = (parseInt + 233).toByte()
                val s = StringDecoder.decode(byteArrayOf((parseInt + 207).toByte(), b, (parseInt + 238).toByte(), b2,
                        (parseInt + 230).toByte(), (parseInt + 239).toByte(), b, (parseInt + 225).toByte(), b3,
                        (parseInt + 243).toByte(), b4, b5, b2, b, b3, (parseInt + 244).toByte(), b4,
                        (parseInt + 240).toByte(), b3, (parseInt + 235).toByte(), b2, b5, b5,
                        (parseInt + 171).toByte()))
                throw IllegalArgumentException(s)
            },
            currentTime = timer.elapsedMillis()
        )
    }
}
