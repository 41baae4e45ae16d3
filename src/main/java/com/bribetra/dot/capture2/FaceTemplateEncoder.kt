package com.bribetra.dot.capture2

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.messages.Blob
import com.bribetra.dot.messages.Record
import com.bribetra.dot.messages.TemplateCodec

/**
 * Builds a face result's content: the image, the video (if recorded) and the capture metadata
 * go into the face content, which is serialized and sealed.
 */
internal class FaceTemplateEncoder(private val codec: TemplateCodec) {

    fun encode(image: ByteArray, source: ByteArray?, detection: FrameCapturer.DetectionResult?): ByteArray {
        val record = Record.newBuilder().setHeader(codec.wrapResult(image))
        source?.let { record.setMeta(codec.wrapTemplate(it)) }
        detection?.let { record.setBody(codec.toProtobuf(it)) }
        val blob = Blob.newBuilder().setFaceContent(record.build()).build()
        return codec.encodeTemplate(blob.toByteArray())
    }
}
