/*
 * Runs one auto-capture step per camera frame. The frame goes through the face processor, and
 * frames with a located face are offered to the frame selector. Every frame is handed to the frame
 * capturer, and the step reports FOUND or IDLE. start switches the liveness state controller's
 * listener to its detecting state.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.capture2.AutoCaptureDetection
import com.bribetra.dot.capture2.FrameSelector
import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.capture2.DetectionStep
import com.bribetra.dot.crypto.LongWrapper
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgraRawImage
import text.StringDecoder

internal class AutoCaptureDetector(
    val state: LivenessStateController,
    val processor: FaceProcessor,
    val selector: FrameSelector<BgraRawImage>,
    val frameCapturer: FrameCapturer
) : AutoCaptureDetection<BgraRawImage, FaceAutoCaptureDetection, MagnifEyeLivenessResult> {

    override fun create(input: DetectionStep.AutoCaptureInput<BgraRawImage>): DetectionStep.AutoCaptureResult<FaceAutoCaptureDetection, MagnifEyeLivenessResult> {
        val result = processor.process(
            input = ProcessInput(
                nowMillis = input.timestamp,
                image = input.image,
                tiltAngles = input.tiltAngles
            )
        )
        // Only detections that carry a face position are offered, together with the face size
        // relative to the image's shorter side.
        result.detection.face?.position?.let {
            selector.offer(
                result.image,
                result.hints,
                it.sizeToImageShorterSideRatio
            )
        }
        // Every frame is delivered, whether or not a face was found. The flag is true when the
        // hints lack one decoded hint value.
        frameCapturer.deliverFrame(
            FrameCapturer.CapturedFrame(
                input.image.bytes,
                input.captureResult,
                !result.hints.contains(
                    StringDecoder.decode(
                        byteArrayOf(70, 65, 67, 69, 95, 78, 79, 84, 95, 68, 69, 84, 69, 67, 84, 69, 68)
                    )
                ),
                input.timestamp
            )
        )
        // FOUND depends only on a face object existing, so a face with no position still reports
        // FOUND even though it was not offered above.
        return DetectionStep.AutoCaptureResult(
            detection = FaceAutoCaptureDetection(
                result,
                LongWrapper(null)
            ),
            callback = if (result.detection.face != null) CaptureCallback.FOUND else CaptureCallback.IDLE
        )
    }

    override fun start() {
        state.setListener(state.detectingState)
    }
}
