/*
 * Runs five capture calls on a LivenessFrameProcessor at once, collects their results and passes
 * them to the processor's evaluator. It then packages the evaluation with the image and face from
 * the state controller's stored frame sample into a MagnifEyeLivenessResult. Because everything
 * runs inside coroutineScope, the function returns only after every child has finished, and a
 * failure in any capture cancels the rest and reaches the caller.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgraRawImage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs the five captures concurrently, awaits them in order and evaluates them
 * together with the frame sample held by the state controller.
 */
internal suspend fun magnifEyeLivenessCoroutine(
    processor: LivenessFrameProcessor,
    frameImage: BgraRawImage,
    captureRequest: FrameCapturer.CaptureRequest,
): MagnifEyeLivenessResult = coroutineScope {
    val stateADeferred = async { processor.captureStateA() }
    val stateBDeferred = async { processor.captureStateB(frameImage) }
    val stateCDeferred = async { processor.captureStateC(frameImage) }
    val stateDDeferred = async { processor.captureStateD() }
    val labelDeferred = async { processor.captureLabel(captureRequest) }

    val evaluator = processor.livenessEvaluator

    // All five captures are already started, so this fixed order only decides the order in which
    // results are collected.
    val stateA = stateADeferred.await()
    val stateB = stateBDeferred.await()
    val stateC = stateCDeferred.await()
    val stateD = stateDDeferred.await()
    val label = labelDeferred.await()

    // frameSample must be set by now or the !! throws NullPointerException; its imageValue and
    // faceValue are cast, so any other runtime type throws ClassCastException.
    evaluator.evaluate(stateA, stateB, stateC, stateD, label).let { evaluation ->
        MagnifEyeLivenessResult(
            processor.stateController.frame.image,
            processor.stateController.frame.face,
            evaluation
        )
    }
}
