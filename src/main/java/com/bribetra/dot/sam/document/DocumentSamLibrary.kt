package com.bribetra.dot.sam.document

import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * The native document library (JNA); each call returns 0 on success.
 */
interface DocumentSamLibrary : Library {
    fun samDetectDocumentCWithImageParameters(
        image: SamColorImage, value1: Int, value2: Int, value3: Int, value4: Int,
        intOut1: IntArray, intOut2: IntArray, doubleOut: DoubleArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray
    ): Int

    fun samGetDocumentImageParameters(
        image: SamColorImage, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, resultPointer: Pointer
    ): Int

    fun samRecognizeModelTextC(
        image: SamColorImage, value1: Int, firstPointer: Pointer, secondPointer: Pointer, value2: Int, value3: Int,
        byteOut: ByteArray, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray
    ): Int

    fun samWarpPerspectiveC(
        sourceColorImageC: SamColorImage, sourceValues: IntArray, colorImageC: SamColorImage, targetValues: IntArray, value: Int
    ): Int
}
