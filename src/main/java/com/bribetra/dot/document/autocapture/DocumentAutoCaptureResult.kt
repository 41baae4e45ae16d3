package com.bribetra.dot.document.autocapture

import com.bribetra.dot.autocapture.FrameEvaluation
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

/**
 * The captured document: the image, the document, its travel document type and MRZ, and the
 * encrypted [content] of the capture.
 */
class DocumentAutoCaptureResult(
    val bgraRawImage: BgraRawImage,
    val document: DocumentDetector.Document?,
    val travelDocumentType: TravelDocumentType?,
    val machineReadableZone: MachineReadableZone?,
    val content: ByteArray,
) {
    internal constructor(evaluation: FrameEvaluation, content: ByteArray) : this(
        DocumentAutoCaptureDetection(evaluation, 0), content
    )

    internal constructor(detection: DocumentAutoCaptureDetection, content: ByteArray) : this(
        detection.bgraRawImage, detection.document, detection.travelDocumentType, detection.machineReadableZone, content
    )
}
