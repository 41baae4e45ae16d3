package com.bribetra.dot.capture2

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.messages.Batch
import com.bribetra.dot.messages.Blob
import com.bribetra.dot.messages.TemplateCodec

/**
 * Builds the MagnifEye liveness content: the images (the close-up and the best face frame), the
 * video if recorded and the capture metadata, serialized and sealed.
 */
internal class LivenessEvaluator(private val codec: TemplateCodec) {

    fun evaluate(
        video: ByteArray?,
        image: ByteArray,
        closeUp: ByteArray,
        bestFrame: ByteArray?,
        detection: FrameCapturer.DetectionResult?,
    ): ByteArray {
        val batch = Batch.newBuilder()
        listOfNotNull(image, closeUp, bestFrame).forEach { batch.addItem(codec.wrapResult(it)) }
        video?.let { batch.setHeader(codec.wrapTemplate(it)) }
        detection?.let { batch.setFooter(codec.toProtobuf(it)) }
        return codec.encodeTemplate(Blob.newBuilder().setMagnifeyeLivenessContent(batch.build()).build().toByteArray())
    }
}
