package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.AutoCaptureDetection
import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.capture2.DetectionPipeline
import com.bribetra.dot.capture2.AutoCaptureStateMachine
import com.bribetra.dot.capture2.DetectionStep
import com.bribetra.dot.capture2.LivenessAnalyzer
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgraRawImage

private typealias LivenessState = AutoCaptureDetection<BgraRawImage, FaceAutoCaptureDetection, MagnifEyeLivenessResult>

/**
 * The MagnifEye capture's stages: face centring ([initialState]), the eye close-up
 * ([detectingState]) and done ([finalState], which refuses frames). It holds the last face frame
 * of the centring stage, which the result carries, and the best frame the selector kept.
 */
internal class LivenessStateController :
    AutoCaptureStateMachine<BgraRawImage, FaceDetector.Face, FaceAutoCaptureDetection, MagnifEyeLivenessResult>, LivenessAnalyzer {

    override lateinit var initialState: LivenessState
    override lateinit var detectingState: LivenessState
    override val trackingState: LivenessState get() = initialState
    override val finalState: LivenessState = DetectionPipeline()

    private var faceFrame: AutoCaptureStateMachine.FrameSample<BgraRawImage, FaceDetector.Face>? = null
    private var bestImage: BgraRawImage? = null
    private var state: LivenessState? = null
    private var closeUpSeen = false

    override val frame: AutoCaptureStateMachine.FrameSample<BgraRawImage, FaceDetector.Face>
        get() = checkNotNull(faceFrame) { "No face was seen." }
    override val image: BgraRawImage? get() = bestImage
    override val currentState: LivenessState get() = state ?: initialState

    override fun setListener(listener: LivenessState) {
        state = listener
    }

    override fun setFrame(frame: AutoCaptureStateMachine.FrameSample<BgraRawImage, FaceDetector.Face>) {
        faceFrame = frame
    }

    override fun setImage(image: BgraRawImage) {
        bestImage = image
    }

    override fun detect(
        input: DetectionStep.AutoCaptureInput<BgraRawImage>
    ): DetectionStep.AutoCaptureResult<FaceAutoCaptureDetection, MagnifEyeLivenessResult> {
        val stage = currentState
        val result = stage.create(input)
        val face = result.detection?.face
        if (stage === initialState && face != null) {
            setFrame(AutoCaptureStateMachine.FrameSample(input.image, face, null))
        }
        return result
    }

    /**
     * [detect], telling the liveness telemetry where the capture is: DETECTED on the close-up's first frame (the
     * face was found centred), COMPLETED on the frame that brings the result.
     */
    override fun processFrame(
        input: DetectionStep.AutoCaptureInput<BgraRawImage>
    ): DetectionStep.AutoCaptureResult<FaceAutoCaptureDetection, MagnifEyeLivenessResult> {
        val closeUp = currentState === detectingState
        val result = detect(input)
        return when {
            !closeUp -> result
            !closeUpSeen -> result.copy(callback = CaptureCallback.DETECTED).also { closeUpSeen = true }
            result.result != null -> result.copy(callback = CaptureCallback.COMPLETED)
            else -> result
        }
    }

    override fun reset() {
        state = null
        closeUpSeen = false
        faceFrame = null
        bestImage = null
    }

    override fun close() = Unit
}
