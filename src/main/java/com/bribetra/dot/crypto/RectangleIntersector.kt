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
}
