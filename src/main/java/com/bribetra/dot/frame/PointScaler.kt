/*
 * Converts a normalized point to pixels by multiplying x by width and y by height.
 */
package com.bribetra.dot.frame

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.image.ImageSize

internal fun scale(point: PointDouble, size: ImageSize) =
    PointDouble(point.x * size.width, point.y * size.height)
