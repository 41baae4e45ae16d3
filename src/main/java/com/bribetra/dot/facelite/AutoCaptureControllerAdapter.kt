/*
 * Adapts the public auto-capture controller onto a NativeRequest. Each incoming sample is wrapped
 * into a FaceProcessInput and analyzed once. The analysis output is then repackaged as a
 * ProcessingResult.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureController
import com.bribetra.dot.image.BgraRawImage

/**
 * Exposes the internal face processing through the public [FaceAutoCaptureController] API.
 */
internal class AutoCaptureControllerAdapter(
    private val sessionController: NativeRequest,
) : FaceAutoCaptureController {
    /**
     * Builds a Sample from only the timestamp and image, then delegates to the sample overload so
     * both entry points share one analysis path.
     */
    override fun process(image: BgraRawImage, timestampMillis: Long): FaceAutoCaptureController.ProcessingResult {
        return process(FaceAutoCaptureController.Sample(timestampMillis = timestampMillis, bgraRawImage = image))
    }

    override fun process(sample: FaceAutoCaptureController.Sample): FaceAutoCaptureController.ProcessingResult {
        val output = sessionController.analyze(
            FaceProcessInput(
                timestamp = sample.timestampMillis,
                image = sample.bgraRawImage,
                tiltAngles = sample.deviceTiltAngles,
                captureResult = sample.totalCaptureResult
            )
        )

        return output.run {
            // Detection and phase pass through unchanged. The mapped capture result is null
            // whenever the output carries no processResult.
            FaceAutoCaptureController.ProcessingResult(
                detection,
                phase,
                processResult?.let(FaceAutoCaptureResultMapper::map)
            )
        }
    }
}
