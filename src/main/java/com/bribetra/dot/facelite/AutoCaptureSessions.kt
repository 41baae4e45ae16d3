package com.bribetra.dot.facelite

import android.content.Context
import com.bribetra.dot.capture.CaptureSessionFactory
import com.bribetra.dot.capture2.FaceTemplateEncoder
import com.bribetra.dot.capture2.StageNotifier
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.crypto.FrameStatisticsTracker
import com.bribetra.dot.crypto.HybridEncryptor
import com.bribetra.dot.face.lite.FaceLiteEngine
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureController
import com.bribetra.dot.face.lite.autocapture.evaluate.FaceAutoCaptureDetectionValidator
import com.bribetra.dot.frame.JpegImageEncoder
import com.bribetra.dot.imaging.RotationMapper
import com.bribetra.dot.messages.TemplateCodec

/**
 * Builds the face auto-capture session: the face processor over the engine, the frame recorder
 * for the capture metadata and the content encoder. A later candidate replaces the kept one when
 * its face is sharper.
 */
internal object AutoCaptureSessions {

    fun create(
        context: Context,
        validators: List<FaceAutoCaptureDetectionValidator>,
        minValidFramesInRowToStartCandidateSelection: Int,
        candidateSelectionDurationMillis: Int,
        detectionNormalizedRectangle: RectangleDouble?,
        sessionToken: String?,
    ): AutoCaptureSession = AutoCaptureSession(
        context = context,
        noFaceFrameLimit = minValidFramesInRowToStartCandidateSelection,
        minDuration = candidateSelectionDurationMillis,
        frameProcessor = FaceProcessor(
            SamFaceDetector(FaceLiteEngine.samHolder.getFace(), EyePositioner()),
            validators,
            detectionNormalizedRectangle
        ),
        recordingSource = null,
        matchFunction = { candidate, current -> sharpness(candidate) > sharpness(current) },
        imageConverter = JpegImageEncoder(),
        frameRecorder = CaptureSessionFactory.INSTANCE.createSession(sessionToken, null, detectionNormalizedRectangle),
        eventSink = FaceTemplateEncoder(TemplateCodec(CONTENT_VERSION, HybridEncryptor())),
        captureConfig = FrameStatisticsTracker(),
        rotationMapper = RotationMapper(),
        stageNotifier = StageNotifier { },
    )

    /** The headless controller over a new session. */
    fun createController(configuration: FaceAutoCaptureController.Configuration): FaceAutoCaptureController =
        AutoCaptureControllerAdapter(
            configuration.run {
                create(
                    context, validators, minValidFramesInRowToStartCandidateSelection,
                    candidateSelectionDurationMillis, detectionNormalizedRectangle, sessionToken
                )
            }
        )

    private fun sharpness(state: FaceCaptureState) = state.detection.face?.imageParameters?.sharpness ?: -1.0

    private const val CONTENT_VERSION = 1
}
