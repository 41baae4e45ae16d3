/*
 * Holds one frame's bounds with an optional scored landmark metric and optional start and end
 * times.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.crypto.Bounds

data class FrameMeasurement(
    val frame: Bounds,
    val detection: Metric?,
    val startTime: Long?,
    val endTime: Long?,
) {
    data class Metric(
        val point: LandmarkPoint,
        val score: Double?,
    )
}
