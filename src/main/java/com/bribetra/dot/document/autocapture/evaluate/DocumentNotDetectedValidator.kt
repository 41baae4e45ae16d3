package com.bribetra.dot.document.autocapture.evaluate

/**
 * Fails when there is no document or its detection confidence is below [minConfidence].
 */
class DocumentNotDetectedValidator(private val minConfidence: Double) : DocumentAutoCaptureDetectionValidator {
    override val identifier: String = "DOCUMENT_NOT_DETECTED"
    override val dependencyIdentifiers: Set<String> = setOf()

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        val document = documentAutoCaptureFrameParameters.document ?: return false
        return document.confidence >= minConfidence
    }
}
