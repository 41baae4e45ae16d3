/*
 * Handles each auto-capture frame of a face liveness flow. Every frame goes through the
 * auto-capture session, and any detected face is offered to the best-frame selector. Once a
 * liveness frame is chosen, the capture-and-evaluate coroutine runs synchronously. That frame
 * comes from the session's process result or, once 20 seconds have passed since the first frame,
 * from the current detection. The liveness result and pending states are kept in fields and
 * returned with every later frame.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.capture.RecordingSource
import com.bribetra.dot.capture2.AutoCaptureDetection
import com.bribetra.dot.capture2.FrameSelector
import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.capture2.DetectionStep
import com.bribetra.dot.capture2.LivenessEvaluator
import com.bribetra.dot.capture2.StateNotifier
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.frame.JpegImageEncoder
import com.bribetra.dot.image.BgraRawImage
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class LivenessFrameProcessor(
    val stateController: LivenessStateController,
    val autoCapture: AutoCaptureSession,
    val faceOverlay: FrameSelector<BgraRawImage>,
    val analysisPipeline: RecordingSource?,
    val dataProvider: JpegImageEncoder,
    val resultBuilder: FrameCapturer,
    val livenessEvaluator: LivenessEvaluator,
    val stateNotifier: StateNotifier,
) : AutoCaptureDetection<BgraRawImage, FaceAutoCaptureDetection, MagnifEyeLivenessResult> {

    // Timestamp of the first analyzed frame, used for the 20 second fallback
    private var firstTimestamp: Long? = null
    /**
     * Null until the first evaluation, then replaced by each new one.
     */
    private var livenessResult: MagnifEyeLivenessResult? = null

    /**
     * Empty at start; after an evaluation it holds SMILE_THRESHOLD_NOT_REACHED, and nothing in
     * this class clears it again.
     */
    private var pendingStates = setOf<DetectionStep.AutoCaptureResult.State>()

    /**
     * Analyzes a frame, updates the best frame selection and, once a frame for the
     * liveness check is available, runs the MagnifEye liveness evaluation.
     */
    override fun create(input: DetectionStep.AutoCaptureInput<BgraRawImage>): DetectionStep.AutoCaptureResult<FaceAutoCaptureDetection, MagnifEyeLivenessResult> {
        // The cast means an input image that is not a BgraRawImage throws ClassCastException here.
        val analysis = autoCapture.analyze(
            FaceProcessInput(input.timestamp, input.image, input.tiltAngles, input.captureResult)
        )

        // Only frames with a detected face position are offered, together with the face size as a
        // ratio of the image's shorter side.
        analysis.detection.face?.position?.let { position ->
            faceOverlay.offer(
                analysis.detection.bgraRawImage,
                analysis.detection.validatorIdentifiers,
                position.sizeToImageShorterSideRatio,
            )
        }

        // The elvis keeps the first frame's timestamp, so later frames never move the start of the
        // 20 second window.
        firstTimestamp = firstTimestamp ?: input.timestamp

        val processResult = analysis.processResult
        // Without a result, the current frame is used once 20 seconds have passed since the first frame
        val stateAndFrame: BgraRawImage? = if (processResult != null) {
            // A process result's image is used even before the 20 second mark.
            processResult.image
        } else if (input.timestamp - firstTimestamp!! >= 20_000) {
            // Example: a first frame at 1000 and this frame at 21000 give a difference of exactly
            // 20000, which qualifies.
            analysis.detection.bgraRawImage
        } else {
            null
        }

        if (stateAndFrame != null) {
            // The CHANGED event goes out before the evaluation starts, not after it.
            stateNotifier.publish(StateNotifier.Event.CHANGED)

            // runBlocking holds the analysis thread until all captures and the evaluation finish,
            // so this line ends with either a stored result or a thrown exception.
            livenessResult = runBlocking(EmptyCoroutineContext) {
                magnifEyeLivenessCoroutine(
                    this@LivenessFrameProcessor,
                    stateAndFrame,
                    FrameCapturer.CaptureRequest(),
                )
            }

            pendingStates = setOf(DetectionStep.AutoCaptureResult.State.SMILE_THRESHOLD_NOT_REACHED)

            // The state controller moves to its own current target state only after the new result
            // is stored.
            stateController.setListener(stateController.finalState)
        }

        // Built for every frame, carrying the latest stored liveness result and pending states,
        // not only on the frame that ran the evaluation.
        return DetectionStep.AutoCaptureResult(
            analysis.detection,
            when (analysis.phase) {
                // Each Phase maps to the CaptureCallback of the same name.
                Phase.PRE_CANDIDATE_SELECTION -> CaptureCallback.PRE_CANDIDATE_SELECTION
                Phase.CANDIDATE_SELECTION -> CaptureCallback.CANDIDATE_SELECTION
            },
            livenessResult,
            pendingStates,
        )
    }

    override fun start() {
        val base = Integer.parseInt("38")
        // Aborting always throws IllegalStateException, with a message built from bytes offset
        // from base.
        throw IllegalStateException(
            byteArrayOf(
                (base + 46).toByte(), (base + 66).toByte(), (base + 63).toByte(), (base - 6).toByte(),
                (base + 61).toByte(), (base + 70).toByte(), (base + 73).toByte(), (base + 77).toByte(),
                (base + 63).toByte(), (base + 7).toByte(), (base + 79).toByte(), (base + 74).toByte(),
                (base - 6).toByte(), (base + 77).toByte(), (base + 78).toByte(), (base + 59).toByte(),
                (base + 78).toByte(), (base + 63).toByte(), (base - 6).toByte(), (base + 74).toByte(),
                (base + 66).toByte(), (base + 59).toByte(), (base + 77).toByte(), (base + 63).toByte(),
                (base - 6).toByte(), (base + 61).toByte(), (base + 59).toByte(), (base + 72).toByte(),
                (base - 6).toByte(), (base + 60).toByte(), (base + 63).toByte(), (base - 6).toByte(),
                (base + 77).toByte(), (base + 78).toByte(), (base + 59).toByte(), (base + 76).toByte(),
                (base + 78).toByte(), (base + 63).toByte(), (base + 62).toByte(), (base - 6).toByte(),
                (base + 73).toByte(), (base + 72).toByte(), (base + 70).toByte(), (base + 83).toByte(),
                (base - 6).toByte(), (base + 81).toByte(), (base + 66).toByte(), (base + 63).toByte(),
                (base + 72).toByte(), (base - 6).toByte(), (base + 78).toByte(), (base + 66).toByte(),
                (base + 63).toByte(), (base - 6).toByte(), (base + 61).toByte(), (base + 73).toByte(),
                (base + 72).toByte(), (base + 78).toByte(), (base + 76).toByte(), (base + 73).toByte(),
                (base + 70).toByte(), (base + 70).toByte(), (base + 63).toByte(), (base + 76).toByte(),
                (base - 6).toByte(), (base + 67).toByte(), (base + 77).toByte(), (base - 6).toByte(),
                (base + 67).toByte(), (base + 72).toByte(), (base - 6).toByte(), (base + 78).toByte(),
                (base + 66).toByte(), (base + 63).toByte(), (base - 6).toByte(), (base + 71).toByte(),
                (base + 67).toByte(), (base + 62).toByte(), (base + 62).toByte(), (base + 70).toByte(),
                (base + 63).toByte(), (base - 6).toByte(), (base + 74).toByte(), (base + 66).toByte(),
                (base + 59).toByte(), (base + 77).toByte(), (base + 63).toByte(), (base + 8).toByte(),
            ).decodeToString()
        )
    }

    /** The recorded video, if a recording ran. */
    fun captureStateA(): ByteArray? = analysisPipeline?.read()

    /** The frame that ended the close-up, encoded. */
    fun captureStateB(image: BgraRawImage): ByteArray = dataProvider.toBytes(image)

    /** The close-up image as the content keeps it, encoded. */
    fun captureStateC(image: BgraRawImage): ByteArray = dataProvider.toBytes(image)

    /** The best frame the selector kept, encoded. */
    fun captureStateD(): ByteArray? = stateController.image?.let(dataProvider::toBytes)

    /** The capture metadata. */
    fun captureLabel(request: FrameCapturer.CaptureRequest): FrameCapturer.DetectionResult? = resultBuilder.capture(request)
}
