/*
 * A data class that pairs a face capture state with an optional camera frame, and overrides
 * toString to return a decoded constant.
 */
package com.bribetra.dot.facelite

import text.StringDecoder
import androidx.camera.core.ImageProxy

data class ImagePairHolder(
    val faceCaptureState: FaceCaptureState,
    val frame: ImageProxy?
) {
    override fun toString(): String = StringDecoder.decode(ByteArray(0))
}
