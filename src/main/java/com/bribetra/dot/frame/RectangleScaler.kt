/*
 * Converts a normalized rectangle to pixels, scaling horizontal edges by width and vertical edges
 * by height. For example, a left of 0.25 on width 400 becomes 100.
 */
package com.bribetra.dot.frame

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageSize

internal fun scale(rectangle: RectangleDouble, size: ImageSize) =
    RectangleDouble(
        left = rectangle.left * size.width,
        top = rectangle.top * size.height,
        right = rectangle.right * size.width,
        bottom = rectangle.bottom * size.height,
    )
