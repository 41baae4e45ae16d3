package com.bribetra.dot.core.geometry

import com.bribetra.dot.crypto.Vector2D

/**
 * A data class that represents a point in a 2D coordinate system with double precision coordinates.
 *
 * @property x The x coordinate value.
 * @property y The y coordinate value.
 */
data class PointDouble(
    val x: Double,
    val y: Double
) {

    /**
     * Creates a new [PointDouble] instance from the current point and a provided [Vector2D].
     *
     * @param vector The vector containing the x and y differences to be added to the current point.
     *
     * @return A new [PointDouble] instance with the resulting coordinates.
     */
    internal fun createPoint(vector: Vector2D): PointDouble =
        PointDouble(this.x + vector.x, this.y + vector.y)

    /**
     * Creates a new [PointDouble] instance by flipping the horizontal coordinate of the current point.
     * The flipped x coordinate is obtained by subtracting the current x coordinate value from 1.
     *
     * @return A new [PointDouble] instance with the flipped horizontal coordinate.
     */
    fun flipHorizontally(): PointDouble =
        PointDouble(1 - x, y)

    /**
     * Rebases the current point to a new reference rectangle, returning a new [PointDouble]
     * instance with the coordinates relative to the provided rectangle.
     * The new coordinates are calculated by subtracting the left and top coordinates
     * of the rectangle from the current point's coordinates, and then dividing by
     * the rectangle's width and height, respectively.
     *
     * @param newReferenceRectangle The reference rectangle used for rebasing the point.
     *
     * @return A new [PointDouble] instance with the coordinates relative to the provided rectangle.
     */
    fun rebaseTo(newReferenceRectangle: RectangleDouble): PointDouble =
        PointDouble(
            x = (x - newReferenceRectangle.left) / newReferenceRectangle.calculateWidth(),
            y = (y - newReferenceRectangle.top) / newReferenceRectangle.calculateHeight()
        )
}
