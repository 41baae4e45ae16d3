/*
 * Describes a detection's place in an image as a normalized center and a size relative to the
 * image's shorter side.
 */
package com.bribetra.dot.face.commons.autocapture

import com.bribetra.dot.core.geometry.PointDouble

data class DetectionPosition(
    /**
     * Normalized detection center (x=0.0, y=0.0 is top left of the image, x=1.0, y=1.0 is at the bottom
     * right of the image)
     */
    val center: PointDouble,
    /**
     * Size of the detection frame as a ratio to the shorter side of the image
     */
    val sizeToImageShorterSideRatio: Double
)
