package com.bribetra.dot.validation

import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.crypto.IntervalChecks

/**
 * Requires a value to lie in an interval.
 */
internal object RangeValidator {
    fun validate(value: Double, interval: IntervalDouble) = IntervalChecks.requireInRange(value, interval)
}
