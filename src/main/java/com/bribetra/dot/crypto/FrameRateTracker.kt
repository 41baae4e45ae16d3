/*
 * Collects frame timestamps and reports the stopwatch's elapsed time together with a
 * frames-per-second figure derived from them.
 */
package com.bribetra.dot.crypto

class FrameRateTracker(
    private val stopwatch: Stopwatch
) : FrameRateMeter {

    /**
     * Timestamps are kept in arrival order and never cleared, so the rate covers every frame added
     * since construction.
     */
    private val timestamps = mutableListOf<Long>()

    override fun addTimestamp(timestamp: FrameRateMeter.FrameTimestamp) {
        timestamps.add(timestamp.millis)
    }


    override fun getFrameRate(): Bounds {
        // Frames per second derived from the average interval between consecutive timestamps
        val fps = if (timestamps.size < 2) 0 else timestamps
            .asSequence()
            .zipWithNext { a, b -> b - a }
            .average()
            .let { averageDeltaMillis -> (1000.0 / averageDeltaMillis).toInt() }

        // Elapsed milliseconds are passed first and fps second.
        return Bounds(stopwatch.elapsedMillis().toDouble(), fps.toDouble())
    }

    override fun stop() {
        stopwatch.stop()
    }
}
