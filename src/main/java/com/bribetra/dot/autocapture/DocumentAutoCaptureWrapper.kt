/*
 * Adapts DocumentAutoCaptureController onto an AutoCapturePipeline. Both process overloads end in
 * one AutoCaptureSample handed to the pipeline, and close is forwarded unchanged.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureController
import com.bribetra.dot.image.BgraRawImage

internal class DocumentAutoCaptureWrapper(
    private val pipeline: AutoCapturePipeline
) : DocumentAutoCaptureController {

    override fun close() = pipeline.close()

    override fun process(image: BgraRawImage, timestampMillis: Long): DocumentAutoCaptureController.ProcessingResult =
        process(DocumentAutoCaptureController.Sample(timestampMillis = timestampMillis, bgraRawImage = image))

    override fun process(sample: DocumentAutoCaptureController.Sample): DocumentAutoCaptureController.ProcessingResult {
        // The last two fields stay null because the controller sample supplies only a timestamp
        // and a BGRA image.
        val input = AutoCaptureSample(
            sample.timestampMillis,
            sample.bgraRawImage,
            null,
            null
        )
        return pipeline.process(input)
    }
}
