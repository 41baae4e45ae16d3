package com.bribetra.dot.document.autocapture

import com.bribetra.dot.autocapture.FrameEvaluation
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

/**
 * What one frame yielded: the image, the document (position relative to the whole image), the
 * travel document type and MRZ read from it, and the identifiers of the validators it failed.
 */
class DocumentAutoCaptureDetection(
    val bgraRawImage: BgraRawImage,
    val document: DocumentDetector.Document?,
    val travelDocumentType: TravelDocumentType?,
    val machineReadableZone: MachineReadableZone?,
    val validatorIdentifiers: List<String>,
) {
    internal constructor(evaluation: FrameEvaluation, @Suppress("UNUSED_PARAMETER") frameRate: Int) : this(
        evaluation.image,
        evaluation.parameters.document,
        evaluation.parameters.travelDocumentType,
        evaluation.parameters.mrzRecognitionResult?.machineReadableZone,
        evaluation.failedValidators,
    )
}
