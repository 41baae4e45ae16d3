package com.bribetra.dot.sam.face

import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Library

/**
 * The native face library (JNA); each call returns 0 on success.
 */
interface FaceSamLibrary : Library {
    fun samDetectFacePartsWithImageParameters(
        image: SamColorImage, value1: Int, value2: Int, value3: Int, value4: Int, value5: Int,
        intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray, intOut6: IntArray,
        intOut7: IntArray, intOut8: IntArray, intOut9: IntArray, intOut10: IntArray, intOut11: IntArray
    ): Int
}
