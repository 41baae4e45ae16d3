package com.bribetra.dot.document.detection

import com.bribetra.dot.document.autocapture.DetectionPosition
import com.bribetra.dot.document.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage

/**
 * Detects documents in an image.
 */
interface DocumentDetector {
    fun detect(image: BgraRawImage): List<Document>

    /**
     * @property position The corners in coordinates relative to the image.
     */
    data class Document(
        val position: DetectionPosition,
        val confidence: Double,
        val widthToHeightRatio: Double,
        val imageParameters: ImageParameters,
    )
}
