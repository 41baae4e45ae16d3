package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.capture2.DetectionStep
import com.bribetra.dot.capture2.EventPublisher
import com.bribetra.dot.capture2.LandmarkPoint
import com.bribetra.dot.capture2.LivenessAnalyzer
import com.bribetra.dot.capture2.LivenessCollector
import com.bribetra.dot.capture2.LivenessData
import com.bribetra.dot.crypto.LivenessEvents
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import java.util.UUID

internal class LivenessProcessor(
    private val analyzer: LivenessAnalyzer,
    private val livenessCollector: LivenessCollector,
    private val eventPublisher: EventPublisher
) : DetectionStep {

    private val sessionId: String = UUID.randomUUID().toString()

    private var started         = false
    private var detectedReported  = false
    private var completedReported = false

    override fun processFrame(input: DetectionStep.AutoCaptureInput): DetectionStep.AutoCaptureResult {
        if (!started) {
            livenessCollector.start()
            eventPublisher.publish(EventPublisher.Event.Started(EventPublisher.Source.LIVENESS, sessionId))
            started = true
        }

        livenessCollector.record(
            LivenessEvents.FrameProcessed(input.frameData())
        )

        val result = analyzer.processFrame(input)

        if (!detectedReported && result.captureState() == CaptureCallback.DETECTED) {
            livenessCollector.markDetected()
            detectedReported = true
        }

        if (!completedReported) {
            when (result.captureState()) {
                CaptureCallback.COMPLETED -> {
                    livenessCollector.markFinished()
                    completedReported = true
                }
                CaptureCallback.ABORTED -> {
                    livenessCollector.markFinished()
                    completedReported = true
                }
                else -> Unit
            }
        }

        result.livenessResult()?.let { raw ->
            val livenessResult = raw as MagnifEyeLivenessResult
            val event = LivenessData.FaceSample(
                LandmarkPoint(
                    livenessResult.getFace().getConfidence(),
                    LandmarkPoint.ImageParameters(
                        livenessResult.getFace().getImageParameters().getBrightness(),
                        livenessResult.getFace().getImageParameters().getSharpness()
                    )
                )
            )
            livenessCollector.record(event)
            eventPublisher.publish(
                EventPublisher.Event.LivenessCollected(
                    EventPublisher.Source.LIVENESS,
                    sessionId,
                    livenessCollector.collect()
                )
            )
        }

        return result
    }

    override fun close() { analyzer.close() }
    override fun reset() { analyzer.reset() }
}
