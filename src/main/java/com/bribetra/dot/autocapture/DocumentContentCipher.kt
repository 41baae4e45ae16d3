package com.bribetra.dot.autocapture

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.crypto.HybridEncryptor
import com.bribetra.dot.messages.Body
import com.bribetra.dot.messages.BytesPayload
import com.bribetra.dot.messages.Header2
import com.bribetra.dot.messages.TemplateCodec

/**
 * Builds the parts of the document content and seals it, through the content codec.
 */
internal class DocumentContentCipher(private val codec: TemplateCodec) {
    fun encryptImage(jpeg: ByteArray): Header2 = codec.wrapResult(jpeg)

    fun encryptThumbnail(video: ByteArray): BytesPayload = codec.wrapTemplate(video)

    fun encryptTemplate(result: FrameCapturer.DetectionResult?): Body =
        result?.let { codec.toProtobuf(it) } ?: Body.getDefaultInstance()

    fun encryptMessage(bytes: ByteArray): ByteArray = codec.encodeTemplate(bytes)
}

internal class SecurityContext(val cipher: DocumentContentCipher = DocumentContentCipher(TemplateCodec(CONTENT_SCHEMA_VERSION, HybridEncryptor()))) {
    private companion object {
        const val CONTENT_SCHEMA_VERSION = 1
    }
}
