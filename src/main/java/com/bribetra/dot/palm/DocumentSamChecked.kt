/*
 * Adapts the native document library to DocumentSamApi: each method passes its arguments straight
 * through in the same order, then turns a non-zero status into a SamException holding that code.
 * Output reaches the caller only through the arrays and pointer it supplied, since every method
 * returns Unit. On failure nothing here clears or resets those buffers, so callers should ignore
 * their contents once an exception is thrown.
 */
package com.bribetra.dot.palm

import com.bribetra.dot.sam.document.DocumentSamLibrary
import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Pointer

/**
 * Wraps the native document library and throws [SamException] when a call returns a non-zero result code.
 */
class DocumentSamChecked(
    val documentLibrary: DocumentSamLibrary
) : SamLibraryBase(documentLibrary), DocumentSamApi {
    /**
     * The caller must size every out array to what the native function writes; no length is
     * checked here.
     */
    override fun samDetectDocumentCWithImageParameters(
        image: SamColorImage,
        value1: Int,
        value2: Int,
        value3: Int,
        value4: Int,
        intOut1: IntArray,
        intOut2: IntArray,
        doubleOut: DoubleArray,
        intOut3: IntArray,
        intOut4: IntArray,
        intOut5: IntArray
    ) {
        val result = documentLibrary.samDetectDocumentCWithImageParameters(
            image,
            value1,
            value2,
            value3,
            value4,
            intOut1,
            intOut2,
            doubleOut,
            intOut3,
            intOut4,
            intOut5
        )
        // Zero is the only success value, so a status of 3 or -1 alike becomes a SamException with
        // that same number.
        if (result != 0) {
            throw SamException(result)
        }
    }

    override fun samGetDocumentImageParameters(
        image: SamColorImage, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, resultPointer: Pointer
    ) {
        // resultPointer is passed through as is; this wrapper neither allocates nor frees it.
        val result = documentLibrary.samGetDocumentImageParameters(image, intOut1, intOut2, intOut3, resultPointer)
        if (result != 0) {
            throw SamException(result)
        }
    }

    override fun samRecognizeModelTextC(
        image: SamColorImage, value1: Int, firstPointer: Pointer, secondPointer: Pointer, value2: Int, value3: Int,
        byteOut: ByteArray, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, intOut4: IntArray,
        intOut5: IntArray
    ) {
        val result =
            documentLibrary.samRecognizeModelTextC(
                image, value1, firstPointer, secondPointer, value2, value3, byteOut, intOut1, intOut2, intOut3,
                intOut4, intOut5
            )
        if (result != 0) {
            throw SamException(result)
        }
    }

    override fun samWarpPerspectiveC(
        sourceColorImageC: SamColorImage,
        sourceValues: IntArray,
        colorImageC: SamColorImage,
        targetValues: IntArray,
        value: Int
    ) {
        val result = documentLibrary.samWarpPerspectiveC(
            sourceColorImageC,
            sourceValues,
            colorImageC,
            targetValues,
            value
        )
        if (result != 0) {
            throw SamException(result)
        }
    }
}
