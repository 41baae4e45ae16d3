package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.core.validation.IntervalDouble

/**
 * Fails when the document is darker than the lower end of [interval].
 */
class BrightnessTooLowValidator(private val interval: IntervalDouble) : DocumentAutoCaptureDetectionValidator {
    override val identifier: String = "BRIGHTNESS_TOO_LOW"
    override val dependencyIdentifiers: Set<String> = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        val document = documentAutoCaptureFrameParameters.document ?: return false
        return document.imageParameters.brightness >= interval.min
    }
}

/**
 * Fails when the document is brighter than the upper end of [interval].
 */
class BrightnessTooHighValidator(private val interval: IntervalDouble) : DocumentAutoCaptureDetectionValidator {
    override val identifier: String = "BRIGHTNESS_TOO_HIGH"
    override val dependencyIdentifiers: Set<String> = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        val document = documentAutoCaptureFrameParameters.document ?: return false
        return document.imageParameters.brightness <= interval.max
    }
}

/**
 * Fails when the share of glare on the document exceeds [maxScore].
 */
class HotspotsScoreTooHighValidator(private val maxScore: Double) : DocumentAutoCaptureDetectionValidator {
    override val identifier: String = "HOTSPOTS_SCORE_TOO_HIGH"
    override val dependencyIdentifiers: Set<String> = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        val document = documentAutoCaptureFrameParameters.document ?: return false
        return document.imageParameters.hotspotsScore <= maxScore
    }
}
