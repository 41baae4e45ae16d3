/*
 * A data class that pairs a face capture state with optional capture options, and overrides
 * toString to return a decoded constant.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.frame.CaptureOptions
import text.StringDecoder

data class ResultPair(
    val faceCaptureState: FaceCaptureState,
    val imageSource: CaptureOptions?
) {
    override fun toString(): String = StringDecoder.decode(ByteArray(0))
}
