package com.bribetra.dot.autocapture

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.frame.CaptureOptions
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.messages.PayloadList
import com.bribetra.dot.messages.SecureMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Implementation of asynchronous template extraction, wrapped in a coroutine.
 *
 * @param extractor A reference to an outer instance of [DocumentAutoCaptureProcessor] class.
 * @param image A [BgraRawImage] instance used for template extraction.
 * @param callback A [FrameCapturer.CaptureRequest] passed to template extraction.
 */
internal class TemplateExtractionCoroutine constructor(
    private val extractor: DocumentAutoCaptureProcessor,
    private val image: BgraRawImage,
    private val callback: FrameCapturer.CaptureRequest
) {
    /**
     * Performs template extraction.
     */
    suspend fun CoroutineScope.extract(): Any? {
        // The three parts run concurrently and are awaited in order.
        val decodeImageTask = async { extractor.decodeImage(image) }
        val thumbnailTask = async { extractor.createThumbnail() }
        val extractTemplateTask = async { extractor.extractTemplate(callback) }
        // Read once here so every item and the message use the same cipher.
        val securityContext = extractor.securityContext

        val fullImage = decodeImageTask.await()
        val thumbnailImage = thumbnailTask.await()
        val templateResult = extractTemplateTask.await()

        // Payload order is full image, then the thumbnail only when it is non-null, then the
        // template, so the list holds three items or two.
        val bytes = SecureMessage.newBuilder().setPayload(PayloadList.newBuilder().addItems(securityContext.cipher.encryptImage(fullImage)).apply { thumbnailImage?.let { addItems(securityContext.cipher.encryptThumbnail(it)) } }.addItems(securityContext.cipher.encryptTemplate(templateResult)).build()).build().toByteArray()
        // The serialized message is encrypted again as a whole, on top of each item's own
        // encryption.
        return securityContext.cipher.encryptMessage(bytes)
    }
}

/**
 * The encoding of the chosen frame as a coroutine body: the sealed content of [image] with the
 * camera metadata of its frame.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ImageEncodingTask(
    extractor: DocumentAutoCaptureProcessor,
    image: BgraRawImage,
    options: CaptureOptions?,
    continuation: Nothing?,
): suspend CoroutineScope.() -> ByteArray = {
    with(TemplateExtractionCoroutine(extractor, image, FrameCapturer.CaptureRequest(options))) { extract() as ByteArray }
}
