package com.bribetra.dot.geometry

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.image.ImageSize

/**
 * Scales a point relative to an image to the image's pixels.
 */
internal object PointScaler {
    fun scale(point: PointDouble, size: ImageSize): PointDouble = com.bribetra.dot.frame.scale(point, size)
}
