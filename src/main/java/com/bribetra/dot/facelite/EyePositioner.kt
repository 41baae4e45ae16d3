package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.AutocapturePositioner
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.image.ImageSize
import kotlin.math.hypot

/**
 * Places the face from its two eyes: the centre lies half an eye distance below the eye midpoint,
 * across the eye line, and the face is twice the eye distance in size.
 */
internal class EyePositioner : AutocapturePositioner {

    override fun estimatePosition(
        imageSize: ImageSize,
        pointPair: AutocapturePositioner.PointPair,
        faceBoundingBoxTolerance: Double
    ): DetectionPosition {
        val start = pointPair.startPoint
        val end = pointPair.endPoint
        val dx = (end.x - start.x).toDouble()
        val dy = (end.y - start.y).toDouble()
        val distance = hypot(dx, dy)
        // The unit normal of the eye line, turned to point down the face.
        var nx = if (distance == 0.0) 0.0 else -dy / distance
        var ny = if (distance == 0.0) 1.0 else dx / distance
        if (ny < 0) {
            nx = -nx
            ny = -ny
        }
        val centerX = (start.x + end.x) / 2.0 + nx * distance * CENTER_OFFSET
        val centerY = (start.y + end.y) / 2.0 + ny * distance * CENTER_OFFSET
        return DetectionPosition(
            PointDouble(centerX / imageSize.width, centerY / imageSize.height),
            faceBoundingBoxTolerance * SIZE_TO_EYE_DISTANCE
        )
    }

    companion object {
        private const val CENTER_OFFSET = 0.5
        private const val SIZE_TO_EYE_DISTANCE = 2.0
    }
}
