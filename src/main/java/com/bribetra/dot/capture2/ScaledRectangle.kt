/*
 * Pairs a double-precision rectangle with a scale factor, as a plain value holder.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.core.geometry.RectangleDouble

data class ScaledRectangle(
    val rectangle: RectangleDouble,
    val factor: Double,
)
