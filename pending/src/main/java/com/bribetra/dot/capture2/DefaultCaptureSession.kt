/*
 * Wraps a tracker and a stopwatch into one capture session: start() records the start time and
 * starts the clock, stop() halts the tracker and the clock, and build() packs the tracker's
 * bounds, the start and end times and any registered callback into a CaptureSummary. start() must
 * run before build(), or build() throws IllegalArgumentException.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.crypto.Stopwatch
import com.bribetra.dot.crypto.Tracker
import com.bribetra.dot.text.StringDecoder

class DefaultCaptureSession(
    private val tracker: Tracker,
    private val clock: Stopwatch,
) : CaptureSession {

    /**
     * Stays null until start() runs; build() checks it to refuse a summary that has no start time.
     */
    private var startTime: Long? = null
    private var callback: CaptureSummary.CaptureCallback? = null

    override fun setTrackerListener(trackerListener: Tracker.Listener) {
        tracker.setListener(trackerListener)
    }

    override fun start() {
        // The elapsed time is read before the clock is started, so it records the stopwatch's
        // value at that moment.
        startTime = clock.elapsedMillis()
        clock.start()
    }

    override fun setCallback(callback: CaptureSummary.CaptureCallback) {
        this.callback = callback
    }

    override fun stop() {
        tracker.stop()
        clock.stop()
    }

    override fun build(): CaptureSummary {
        val bounds = tracker.getBounds()
        // Copied to a local val so that the null check below smart-casts it to Long.
        val startTime = startTime

        if (startTime == null) {
            val key = Integer.parseInt("-18")
            throw IllegalArgumentException(
                StringDecoder.decode(
                    byteArrayOf(
                        (key + 100).toByte(), (key + 119).toByte(), (key + 131).toByte(), (key + 135).toByte(),
                        (key + 123).toByte(), (key + 132).toByte(), (key + 119).toByte(), (key + 118).toByte(),
                        (key + 50).toByte(), (key + 136).toByte(), (key + 115).toByte(), (key + 126).toByte(),
                        (key + 135).toByte(), (key + 119).toByte(), (key + 50).toByte(), (key + 137).toByte(),
                        (key + 115).toByte(), (key + 133).toByte(), (key + 50).toByte(), (key + 128).toByte(),
                        (key + 135).toByte(), (key + 126).toByte(), (key + 126).toByte(), (key + 64).toByte()
                    )
                )
            )
        }

        // The end time is read when build() runs, not when stop() ran, so any delay between the
        // two is counted.
        val endTime = clock.elapsedMillis()

        return CaptureSummary(
            bounds = bounds,
            startTime = startTime,
            endTime = endTime,
            callback = callback
        )
    }
}
