/*
 * Passes a frame only when a document was detected and its shortest edge is long enough. The
 * corners are scaled to the detection area image, the shortest of the four edges is divided by
 * that image's shorter side, and the result must reach a ratio threshold. The threshold goes
 * through `RangeValidator` with 0.0..1.0 in `init`, and this validator lists no dependencies.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.validation.RangeValidator
import com.bribetra.dot.document.autocapture.DetectionPosition
import com.bribetra.dot.geometry.PointScaler
import com.bribetra.dot.image.resolveShorterSide

import java.util.Collections

import kotlin.math.hypot

class SizeTooSmallValidator(
    private val minEdgeLengthToImageShorterSideRatioThreshold: Double = DEFAULT_THRESHOLD_MIN_EDGE_LENGTH_TO_IMAGE_SHORTER_SIDE_RATIO
) : DocumentAutoCaptureDetectionValidator {
    init {
        validateMinEdgeLengthToImageShorterSideRatioThreshold(minEdgeLengthToImageShorterSideRatioThreshold)
    }

    override val identifier: String = "SIZE_TOO_SMALL"
    override val dependencyIdentifiers: Set<String> = setOf()

    // Shortest document edge in detection area image pixels, relative to the image's shorter side
    private fun DocumentAutoCaptureFrameParameters.resolveShortestEdge(): Double {
        // The `!!` is safe only because `validate` checks `document` for null before calling this
        // method.
        val position = document!!.position
        // All four corners are scaled into `detectionAreaImageSize`, so edge lengths come out in
        // that image's pixels.
        val documentPositionInViewfinderAreaImage = DetectionPosition(
            PointScaler.scale(position.topLeft, detectionAreaImageSize),
            PointScaler.scale(position.topRight, detectionAreaImageSize),
            PointScaler.scale(position.bottomRight, detectionAreaImageSize),
            PointScaler.scale(position.bottomLeft, detectionAreaImageSize)
        )

        // Edges are measured with `hypot`, so tilted or skewed sides count at their true length.
        // The order is left, top, right, bottom. Example: edges of 600, 900, 610 and 880 on a
        // 1000-pixel shorter side give 600 / 1000 = 0.6.
        return Collections.min(
            listOf<Double>(
                hypot(
                    documentPositionInViewfinderAreaImage.bottomLeft.x - documentPositionInViewfinderAreaImage.topLeft.x,
                    documentPositionInViewfinderAreaImage.bottomLeft.y - documentPositionInViewfinderAreaImage.topLeft.y
                ),
                hypot(
                    documentPositionInViewfinderAreaImage.topLeft.x - documentPositionInViewfinderAreaImage.topRight.x,
                    documentPositionInViewfinderAreaImage.topLeft.y - documentPositionInViewfinderAreaImage.topRight.y
                ),
                hypot(
                    documentPositionInViewfinderAreaImage.topRight.x - documentPositionInViewfinderAreaImage.bottomRight.x,
                    documentPositionInViewfinderAreaImage.topRight.y - documentPositionInViewfinderAreaImage.bottomRight.y
                ),
                hypot(
                    documentPositionInViewfinderAreaImage.bottomRight.x - documentPositionInViewfinderAreaImage.bottomLeft.x,
                    documentPositionInViewfinderAreaImage.bottomRight.y - documentPositionInViewfinderAreaImage.bottomLeft.y
                )
            )
        ) / detectionAreaImageSize.resolveShorterSide()
    }

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        // The `&&` short-circuits, so `resolveShortestEdge` never runs when no document was
        // detected. That case fails.
        return (
            documentAutoCaptureFrameParameters.document != null &&
            documentAutoCaptureFrameParameters.resolveShortestEdge() >= minEdgeLengthToImageShorterSideRatioThreshold
            )
    }

    companion object {
        /**
         * Default ratio. On a 1000-pixel shorter side, the shortest edge needs at least 430
         * pixels, because the comparison is inclusive.
         */
        const val DEFAULT_THRESHOLD_MIN_EDGE_LENGTH_TO_IMAGE_SHORTER_SIDE_RATIO = 0.43

        fun validateMinEdgeLengthToImageShorterSideRatioThreshold(minEdgeLengthToImageShorterSideRatioThreshold: Double) {
            RangeValidator.validate(minEdgeLengthToImageShorterSideRatioThreshold, IntervalDouble(0.0, 1.0))
        }
    }
}
