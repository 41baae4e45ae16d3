package com.bribetra.dot.crypto

import com.bribetra.dot.core.geometry.RectangleDouble

object RectangleIntersector {

    fun centerRelative(the: RectangleDouble, secondRectangle: RectangleDouble): RectangleDouble {
        val fractionX =
            the.calculateWidth() / secondRectangle.calculateWidth()
        val fractionY =
            the.calculateHeight() / secondRectangle.calculateHeight()

        val xRight = (1.0 - fractionX) / 2.0

        val yRight = (1.0 - fractionY) / 2.0

        return RectangleDouble(
            left = xRight,
            top = yRight,
            right = xRight + fractionX,
            bottom = yRight + fractionY,
        )
    }

    // Only the size of the MRZ region matters to the placeholder, which is centred.
    fun intersect(the: RectangleDouble, secondRectangle: RectangleDouble): RectangleDouble = centerRelative(the, secondRectangle)

    /**
     * [full] expressed in the coordinates of [region]: a position relative to [region] rebased onto
     * the result is relative to [full].
     */
    fun combine(full: RectangleDouble, region: RectangleDouble): RectangleDouble = RectangleDouble(
        (full.left - region.left) / region.calculateWidth(),
        (full.top - region.top) / region.calculateHeight(),
        (full.right - region.left) / region.calculateWidth(),
        (full.bottom - region.top) / region.calculateHeight(),
    )
}
