package com.bribetra.dot.document.mrz

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

/**
 * Reads the MRZ of a detected document.
 */
interface MrzReader : AutoCloseable {
    fun read(image: BgraRawImage, document: DocumentDetector.Document, type: TravelDocumentType?): Result

    /**
     * What was read: the raw lines, the type and the parsed zone as far as reading got, and the
     * failure that stopped it.
     */
    data class Result(
        val lines: List<String> = emptyList(),
        val type: TravelDocumentType? = null,
        val machineReadableZone: MachineReadableZone? = null,
        val exception: ReadingException? = null,
    )

    class ReadingException(message: String, cause: Throwable) : Exception(message, cause)
}
