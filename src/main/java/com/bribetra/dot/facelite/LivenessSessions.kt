package com.bribetra.dot.facelite

import android.content.Context
import com.bribetra.dot.capture.CaptureSessionFactory
import com.bribetra.dot.capture2.BestFrameSelector
import com.bribetra.dot.capture2.DefaultLivenessCollector
import com.bribetra.dot.capture2.LivenessEvaluator
import com.bribetra.dot.capture2.StateNotifier
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.crypto.FrameRateTracker
import com.bribetra.dot.crypto.HybridEncryptor
import com.bribetra.dot.crypto.Stopwatch
import com.bribetra.dot.face.lite.FaceLiteEngine
import com.bribetra.dot.face.lite.autocapture.QualityAttributeThresholdPresets
import com.bribetra.dot.frame.JpegImageEncoder
import com.bribetra.dot.messages.TemplateCodec

/**
 * Builds the MagnifEye stages over one state controller: face centring with the standard quality
 * limits, then the eye close-up, an auto-capture session that ends the capture on its result or
 * after 20 s of frames.
 */
internal object LivenessSessions {

    fun create(context: Context, detectionRegion: RectangleDouble?, sessionToken: String?): LivenessStateController {
        val validators = QualityAttributeThresholdPresets.standard.createValidators()
        val frameCapturer = CaptureSessionFactory.INSTANCE.createSession(sessionToken, null, detectionRegion)
        return LivenessStateController().apply {
            val selector = BestFrameSelector(this)
            initialState = AutoCaptureDetector(
                this,
                FaceProcessor(SamFaceDetector(FaceLiteEngine.samHolder.getFace(), EyePositioner()), validators, detectionRegion),
                selector,
                frameCapturer
            )
            detectingState = LivenessFrameProcessor(
                this,
                AutoCaptureSessions.create(context, validators, 2, 2000, detectionRegion, sessionToken),
                selector,
                null,
                JpegImageEncoder(),
                frameCapturer,
                LivenessEvaluator(TemplateCodec(CONTENT_VERSION, HybridEncryptor())),
                StateNotifier { },
            )
        }
    }

    /** The stages wrapped in the liveness telemetry; its clocks run from now. */
    fun withTelemetry(stages: LivenessStateController): LivenessProcessor = LivenessProcessor(
        stages,
        DefaultLivenessCollector(FrameRateTracker(Stopwatch().apply { start() }), Stopwatch().apply { start() }),
        LivenessReport(),
    )

    private const val CONTENT_VERSION = 1
}
