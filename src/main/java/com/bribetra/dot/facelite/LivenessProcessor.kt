/*
 * Wraps another liveness analyzer and adds collection and event reporting around each frame it
 * forwards. On the first frame it starts the collector and publishes a start event with a random
 * session id created per instance. It records every frame timestamp, marks the end on the first
 * DETECTED callback, stops on the first COMPLETED or ABORTED, and publishes a collector snapshot
 * for each frame that has a result.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.capture2.DetectionStep
import com.bribetra.dot.capture2.EventPublisher
import com.bribetra.dot.capture2.LandmarkPoint
import com.bribetra.dot.capture2.LivenessAnalyzer
import com.bribetra.dot.capture2.LivenessCollector
import com.bribetra.dot.capture2.FrameMeasurement
import com.bribetra.dot.crypto.FrameRateMeter
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.image.ImageParameters
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgraRawImage
import java.util.UUID

internal class LivenessProcessor(
    private val analyzer: LivenessAnalyzer,
    private val livenessCollector: LivenessCollector,
    private val eventPublisher: EventPublisher
) : LivenessAnalyzer {

    private val sessionId: String = UUID.randomUUID().toString()

    /**
     * One-shot flags, so each lifecycle call on the collector happens at most once per instance;
     * reset does not clear them.
     */
    private var started         = false
    private var detectedReported  = false
    private var completedReported = false

    override fun processFrame(input: DetectionStep.AutoCaptureInput<BgraRawImage>): DetectionStep.AutoCaptureResult<FaceAutoCaptureDetection, MagnifEyeLivenessResult> {
        if (!started) {
            livenessCollector.start()
            eventPublisher.publish(EventPublisher.Event.Started(EventPublisher.Source.LIVENESS, sessionId))
            started = true
        }

        livenessCollector.register(
            FrameRateMeter.FrameTimestamp(input.timestamp)
        )

        val result = analyzer.processFrame(input)

        // Only the first DETECTED callback marks the end; later ones are ignored.
        if (!detectedReported && result.callback == CaptureCallback.DETECTED) {
            livenessCollector.markEnd()
            detectedReported = true
        }

        // COMPLETED and ABORTED both stop the collector, and whichever comes first is the only one
        // acted on.
        if (!completedReported) {
            when (result.callback) {
                CaptureCallback.COMPLETED -> {
                    livenessCollector.stop()
                    completedReported = true
                }
                CaptureCallback.ABORTED -> {
                    livenessCollector.stop()
                    completedReported = true
                }
                else -> Unit
            }
        }

        result.result?.let { raw ->
            val livenessResult = raw as MagnifEyeLivenessResult
            // Only the face confidence, brightness and sharpness are copied into the metric; the
            // second argument is left null.
            val event = FrameMeasurement.Metric(
                LandmarkPoint(
                    livenessResult.face.confidence,
                    ImageParameters(
                        livenessResult.face.imageParameters.brightness,
                        livenessResult.face.imageParameters.sharpness
                    )
                ),
                null
            )
            livenessCollector.setCallback(event)
            // The snapshot is taken after setCallback, so each published event includes this
            // frame's metric.
            eventPublisher.publish(
                EventPublisher.Event.LivenessCollected(
                    EventPublisher.Source.LIVENESS,
                    sessionId,
                    livenessCollector.snapshot()
                )
            )
        }

        return result
    }

    /**
     * close and reset only forward to the wrapped analyzer; the collector and the started and
     * reported flags keep their state.
     */
    override fun close() { analyzer.close() }
    override fun reset() { analyzer.reset() }
}
