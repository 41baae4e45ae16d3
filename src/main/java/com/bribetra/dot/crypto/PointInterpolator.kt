package com.bribetra.dot.crypto

import com.bribetra.dot.core.geometry.PointDouble

/**
 * Moves along the line between two points.
 */
internal object PointInterpolator {
    /** The point [distance] away from [from] towards [to]. */
    fun pointTowards(from: PointDouble, to: PointDouble, distance: Double): PointDouble {
        val vector = Vector2D(from, to)
        if (vector.length == 0.0) return from
        return from.createPoint(Vector2D(vector.x * distance / vector.length, vector.y * distance / vector.length))
    }
}
