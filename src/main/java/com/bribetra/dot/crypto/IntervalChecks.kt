/*
 * Throws IllegalArgumentException unless min <= value <= max, with both bounds inclusive. NaN
 * fails the first check.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.validation.IntervalDouble

internal object IntervalChecks {

    @JvmStatic
    fun requireInRange(value: Double, interval: IntervalDouble) {
        require(value >= interval.min) { "'value' must be in interval [${interval.min}, ${interval.max}]" }
        require(value <= interval.max) { "'value' must be in interval [${interval.min}, ${interval.max}]" }
    }
}
