/*
 * Passes a frame only when a document was detected and its image sharpness reaches a threshold.
 * The threshold is range-checked against 0.0..1.0 on construction.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.validation.RangeValidator

class SharpnessTooLowValidator(
    private val threshold: Double = DEFAULT_THRESHOLD
) : DocumentAutoCaptureDetectionValidator {
    init {
        validateThreshold(threshold)
    }

    override val identifier: String = "SHARPNESS_TOO_LOW"
    /**
     * This validator declares that it depends on the one identified as `DOCUMENT_OUT_OF_BOUNDS`.
     */
    override val dependencyIdentifiers: Set<String> = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        val document = documentAutoCaptureFrameParameters.document
        if (document == null) {
            return false
        } else {
            // The comparison is inclusive. With the default threshold, a sharpness of exactly 0.65
            // passes.
            return document.imageParameters.sharpness >= threshold
        }
    }

    companion object {
        const val DEFAULT_THRESHOLD = 0.65

        /**
         * Kept public so the same 0.0..1.0 check can be applied to a threshold before
         * construction.
         */
        fun validateThreshold(threshold: Double) {
            RangeValidator.validate(threshold, IntervalDouble(0.0, 1.0))
        }
    }
}
