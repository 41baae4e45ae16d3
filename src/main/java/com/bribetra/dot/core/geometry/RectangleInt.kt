package com.bribetra.dot.core.geometry

/**
 * Data class representing a rectangle with integer coordinates.
 *
 * @property left The leftmost x-coordinate of the rectangle.
 * @property top The topmost y-coordinate of the rectangle.
 * @property right The rightmost x-coordinate of the rectangle.
 * @property bottom The bottommost y-coordinate of the rectangle.
 */
data class RectangleInt(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) {

    /**
     * Calculates the width of the rectangle.
     *
     * @return The width of the rectangle as an integer value.
     */
    fun calculateWidth(): Int =
        right - left

    /**
     * Calculates the height of the rectangle.
     *
     * @return The height of the rectangle as an integer value.
     */
    fun calculateHeight(): Int =
        bottom - top

    /**
     * Checks if the given PointInt object is contained within the rectangle.
     *
     * @param point The PointInt object to check.
     * @return True if the point is contained within the rectangle, false otherwise.
     */
    fun contains(point: PointInt): Boolean =
        left < right && top < bottom && point.x >= left && point.x <= right && point.y >= top && point.y <= bottom
}
