/*
 * Holds a detected document's four corners, clockwise from top-left, built from explicit points or
 * from an axis-aligned rectangle. The internal helpers return new instances rather than changing
 * this one.
 */
package com.bribetra.dot.document.autocapture

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.RectangleDouble

data class DetectionPosition(
    val topLeft: PointDouble,
    val topRight: PointDouble,
    val bottomRight: PointDouble,
    val bottomLeft: PointDouble
) {
    /**
     * Each corner pairs one horizontal with one vertical rectangle edge.
     */
    constructor(rectangle: RectangleDouble) : this(
        topLeft = PointDouble(rectangle.left, rectangle.top),
        topRight = PointDouble(rectangle.right, rectangle.top),
        bottomRight = PointDouble(rectangle.right, rectangle.bottom),
        bottomLeft = PointDouble(rectangle.left, rectangle.bottom)
    )

    internal fun flipHorizontally() = DetectionPosition(
        topLeft.flipHorizontally(),
        topRight.flipHorizontally(),
        bottomRight.flipHorizontally(),
        bottomLeft.flipHorizontally()
    )

    /**
     * Each corner has the reference's left and top subtracted and is divided by its calculated
     * width and height. For example, with left 100, top 50, width 200 and height 100, the point
     * (200, 100) becomes (0.5, 0.5). A zero width or height gives infinite or NaN values.
     */
    internal fun rebaseTo(newReferenceRectangle: RectangleDouble): DetectionPosition {
        val width = newReferenceRectangle.calculateWidth()
        val height = newReferenceRectangle.calculateHeight()
        return DetectionPosition(
            PointDouble(
                (topLeft.x - newReferenceRectangle.left) / width,
                (topLeft.y - newReferenceRectangle.top) / height
            ),
            PointDouble(
                (topRight.x - newReferenceRectangle.left) / width,
                (topRight.y - newReferenceRectangle.top) / height
            ),
            PointDouble(
                (bottomRight.x - newReferenceRectangle.left) / width,
                (bottomRight.y - newReferenceRectangle.top) / height
            ),
            PointDouble(
                (bottomLeft.x - newReferenceRectangle.left) / width,
                (bottomLeft.y - newReferenceRectangle.top) / height
            )
        )
    }
}
