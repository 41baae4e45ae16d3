/*
 * Declares how a detection position is estimated from the image size, a start and end point pair,
 * and a face bounding box tolerance.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.image.ImageSize

/**
 * Each call yields a DetectionPosition for one point pair.
 */
internal interface AutocapturePositioner {

    fun estimatePosition(imageSize: ImageSize, pointPair: PointPair, faceBoundingBoxTolerance: Double) : DetectionPosition

    data class PointPair(val startPoint: PointFloat, val endPoint: PointFloat)
}
