package com.bribetra.dot.document.autocapture.evaluate

/**
 * Fails when a corner of the document lies closer than [margin] (relative to the detection area)
 * to its edge, or outside it.
 */
class DocumentOutOfBoundsValidator(private val margin: Double = DEFAULT_MARGIN) : DocumentAutoCaptureDetectionValidator {
    override val identifier: String = "DOCUMENT_OUT_OF_BOUNDS"
    override val dependencyIdentifiers: Set<String> = setOf("DOCUMENT_NOT_DETECTED")

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        val position = documentAutoCaptureFrameParameters.document?.position ?: return false
        return listOf(position.topLeft, position.topRight, position.bottomRight, position.bottomLeft).all {
            it.x >= margin && it.x <= 1 - margin && it.y >= margin && it.y <= 1 - margin
        }
    }

    companion object {
        const val DEFAULT_MARGIN = 0.02
    }
}
