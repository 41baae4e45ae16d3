package com.bribetra.dot.core.geometry

/**
 * A data class that represents a rectangle with double precision coordinates.
 * It contains the left, top, right, and bottom coordinates of the rectangle.
 *
 * @property left The x-coordinate of the left edge of the rectangle.
 * @property top The y-coordinate of the top edge of the rectangle.
 * @property right The x-coordinate of the right edge of the rectangle.
 * @property bottom The y-coordinate of the bottom edge of the rectangle.
 */
data class RectangleDouble(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double
) {

    /**
     * Calculates the width of the rectangle by subtracting the left coordinate from the right coordinate.
     *
     * @return The width of the rectangle.
     */
    fun calculateWidth(): Double =
        right - left

    /**
     * Calculates the height of the rectangle by subtracting the top coordinate from the bottom coordinate.
     *
     * @return The height of the rectangle.
     */
    fun calculateHeight(): Double =
        bottom - top
}
