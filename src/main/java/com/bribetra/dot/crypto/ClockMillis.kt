/*
 * Returns current wall-clock milliseconds; Stopwatch uses its shared instance by default.
 */
package com.bribetra.dot.crypto

class ClockMillis : () -> Long {

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        val instance = ClockMillis()
    }
}
