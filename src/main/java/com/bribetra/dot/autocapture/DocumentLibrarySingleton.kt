package com.bribetra.dot.autocapture

import com.bribetra.dot.palm.DocumentSamChecked
import com.bribetra.dot.palm.DocumentSamHolder
import com.bribetra.dot.sam.document.DocumentSamStandIn

/**
 * Holds the one document engine of the process.
 */
class DocumentLibrarySingleton private constructor() {

    val engine: DocumentEngine by lazy { DocumentEngine() }

    companion object {
        @JvmStatic
        val instance = DocumentLibrarySingleton()
    }
}

/**
 * The native document engine: its licence-gated handle and the text-recognition model it reads
 * the MRZ with (the characters an MRZ holds).
 */
class DocumentEngine {
    // The engine's native library; its stand-in computes the answers in Kotlin (stubs/).
    val samHolder = DocumentSamHolder(DocumentSamChecked(DocumentSamStandIn()))
    val modelData: ByteArray = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ<".toByteArray(Charsets.US_ASCII)
    val configData: ByteArray = byteArrayOf(MRZ_LINE_SEPARATOR.code.toByte())

    companion object {
        const val MRZ_LINE_SEPARATOR = '\n'
    }
}
