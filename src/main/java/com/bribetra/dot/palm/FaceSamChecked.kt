/*
 * Adapts the native face library to SamDetector with one method that forwards its five inputs and
 * eleven output arrays in order, and throws SamException with the status when it is not zero.
 */
package com.bribetra.dot.palm

import com.bribetra.dot.sam.face.FaceSamLibrary
import com.bribetra.dot.sam.image.SamColorImage

/**
 * Wraps the native face library and throws [SamException] when a call returns a non-zero result code.
 */
class FaceSamChecked(
    val faceLibrary: FaceSamLibrary
) : SamLibraryBase(faceLibrary), SamDetector {
    /**
     * The caller must allocate all eleven IntArray outputs, and their lengths are not checked. If
     * an exception is thrown, the arrays are left as the native call wrote them.
     */
    override fun samDetectFacePartsWithImageParameters(
        image: SamColorImage,
        value1: Int,
        value2: Int,
        value3: Int,
        value4: Int,
        value5: Int,
        intOut1: IntArray,
        intOut2: IntArray,
        intOut3: IntArray,
        intOut4: IntArray,
        intOut5: IntArray,
        intOut6: IntArray,
        intOut7: IntArray,
        intOut8: IntArray,
        intOut9: IntArray,
        intOut10: IntArray,
        intOut11: IntArray
    ) {
        val result = faceLibrary.samDetectFacePartsWithImageParameters(
            image,
            value1,
            value2,
            value3,
            value4,
            value5,
            intOut1,
            intOut2,
            intOut3,
            intOut4,
            intOut5,
            intOut6,
            intOut7,
            intOut8,
            intOut9,
            intOut10,
            intOut11
        )
        if (result != 0) {
            throw SamException(result)
        }
    }
}
