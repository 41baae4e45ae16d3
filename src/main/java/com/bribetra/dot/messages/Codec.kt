package com.bribetra.dot.messages

import com.bribetra.dot.capture.FrameCapturer

/** Builds the parts of a result content and seals the serialized content. */
internal interface Codec {
    fun wrapTemplate(bs: ByteArray): BytesPayload

    fun encodeTemplate(bs: ByteArray): ByteArray

    fun wrapResult(bs: ByteArray): Header2

    fun toProtobuf(result: FrameCapturer.DetectionResult): Body
}
