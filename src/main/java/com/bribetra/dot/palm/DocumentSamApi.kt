package com.bribetra.dot.palm

import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Pointer

/**
 * The native document engine's calls; a failing call throws [SamException].
 */
interface DocumentSamApi {
    fun samDetectDocumentCWithImageParameters(
        image: SamColorImage, value1: Int, value2: Int, value3: Int, value4: Int,
        intOut1: IntArray, intOut2: IntArray, doubleOut: DoubleArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray
    )

    fun samGetDocumentImageParameters(
        image: SamColorImage, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, resultPointer: Pointer
    )

    fun samRecognizeModelTextC(
        image: SamColorImage, value1: Int, firstPointer: Pointer, secondPointer: Pointer, value2: Int, value3: Int,
        byteOut: ByteArray, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray
    )

    fun samWarpPerspectiveC(
        sourceColorImageC: SamColorImage, sourceValues: IntArray, colorImageC: SamColorImage, targetValues: IntArray, value: Int
    )
}
