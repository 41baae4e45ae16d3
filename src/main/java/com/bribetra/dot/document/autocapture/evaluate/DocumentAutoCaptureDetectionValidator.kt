package com.bribetra.dot.document.autocapture.evaluate

/**
 * Validates one frame of the document auto-capture. [identifier] names the failure; a validator
 * is meaningful only when the validators named by [dependencyIdentifiers] pass.
 */
interface DocumentAutoCaptureDetectionValidator {
    val identifier: String
    val dependencyIdentifiers: Set<String>

    fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean
}
