package com.bribetra.dot.capture2

import com.bribetra.dot.crypto.Bounds
import com.bribetra.dot.crypto.FrameRateMeter
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.image.ImageParameters
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgraRawImage

/** The MagnifEye capture's pipeline, as the liveness telemetry wraps it. */
internal typealias LivenessAnalyzer = DetectionStep<BgraRawImage, FaceAutoCaptureDetection, MagnifEyeLivenessResult>

/** A face's quality as a liveness session's report carries it. */
data class LandmarkPoint(val confidence: Double, val imageParameters: ImageParameters)

/**
 * Collects a liveness session for its report: the frames (frame rate), the start, the end of the detection, the
 * stop and the face the session ended with.
 */
internal interface LivenessCollector {
    fun register(listener: FrameRateMeter.FrameTimestamp)
    fun start()
    fun markEnd()
    fun stop()
    fun setCallback(listener: FrameMeasurement.Metric)
    fun snapshot(): CaptureSnapshot
}

/** A liveness session's report: frame rate, face, and the times (ms) of its phases. */
internal data class CaptureSnapshot(
    val bounds: Bounds,
    val callback: FrameMeasurement.Metric?,
    val startTime: Long,
    val stopTime: Long,
    val currentTime: Long,
)

/** Hands a capture session's events on. */
internal fun interface EventPublisher {
    fun publish(event: Event)

    enum class Source { LIVENESS }

    sealed class Event {
        class Started(val source: Source, val sessionId: String) : Event()
        class LivenessCollected(val source: Source, val sessionId: String, val data: CaptureSnapshot) : Event()
    }
}
