package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.TravelDocumentType

/**
 * What one frame yielded in the detection area: the document (position relative to that area),
 * the travel document type and the MRZ reading.
 */
data class DocumentAutoCaptureFrameParameters(
    val detectionAreaImageSize: ImageSize,
    val document: DocumentDetector.Document?,
    val travelDocumentType: TravelDocumentType?,
    val mrzRecognitionResult: MrzRecognitionResult?,
)
