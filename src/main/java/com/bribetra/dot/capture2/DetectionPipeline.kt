/*
 * Implements AutoCaptureDetection with no working path: create and start each build a message from
 * a byte array and throw IllegalStateException, and the class holds no state. Anything that calls
 * either method, in any order, fails at once, so callers must route detection elsewhere.
 */
package com.bribetra.dot.capture2

import text.StringDecoder

// Not supported: every call fails
class DetectionPipeline<IMAGE, DETECTION, RESULT> :
    AutoCaptureDetection<IMAGE, DETECTION, RESULT> {

    /**
     * The input is never read; the method cannot return a result.
     */
    override fun create(input: DetectionStep.AutoCaptureInput<IMAGE>): DetectionStep.AutoCaptureResult<DETECTION, RESULT> {
        val parseInt = Integer.parseInt("20")
        val b = (parseInt + 84).toByte()
        val b1 = (parseInt + 81).toByte()
        val b2 = (parseInt + 12).toByte()
        val b3 = (parseInt + 94).toByte()
        val b4 = (parseInt + 95).toByte()
        val b5 = (parseInt + 85).toByte()
        val b6 = (parseInt + 77).toByte()
        val b7 = (parseInt + 80).toByte()
        val s = StringDecoder.decode(byteArrayOf((parseInt + 64).toByte(), b, b1, b2, (parseInt + 92).toByte(), b3,
                (parseInt + 91).toByte(), (parseInt + 79).toByte(), b1, b4, b4, b2, b5, b4, b2, b6,
                (parseInt + 88).toByte(), b3, b1, b6, b7, (parseInt + 101).toByte(), b2, (parseInt + 82).toByte(), b5,
                (parseInt + 90).toByte(), b5, b4, b, b1, b7, (parseInt + 26).toByte()))
        // Thrown on every call, so no AutoCaptureResult is ever produced.
        throw IllegalStateException(s)
    }

    /**
     * Same behaviour as create: nothing starts and the call throws.
     */
    override fun start() {
        val parseInt = Integer.parseInt("-86")
        val b = (parseInt + 190).toByte()
        val b1 = (parseInt + 187).toByte()
        val b2 = (parseInt + 118).toByte()
        val b3 = (parseInt + 200).toByte()
        val b4 = (parseInt + 201).toByte()
        val b5 = (parseInt + 191).toByte()
        val b6 = (parseInt + 183).toByte()
        val b7 = (parseInt + 186).toByte()
        val s = StringDecoder.decode(byteArrayOf((parseInt + 170).toByte(), b, b1, b2, (parseInt + 198).toByte(), b3,
                (parseInt + 197).toByte(), (parseInt + 185).toByte(), b1, b4, b4, b2, b5, b4, b2, b6,
                (parseInt + 194).toByte(), b3, b1, b6, b7, (parseInt + 207).toByte(), b2, (parseInt + 188).toByte(), b5,
                (parseInt + 196).toByte(), b5, b4, b, b1, b7, (parseInt + 132).toByte()))
        // Thrown on every call, regardless of prior calls to create.
        throw IllegalStateException(s)
    }
}
