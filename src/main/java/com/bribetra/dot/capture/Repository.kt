package com.bribetra.dot.capture

import android.os.Build
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.crypto.IntConverter
import java.security.MessageDigest

/**
 * Collects digests of mirrored frames and integer values of selected capture result keys, and
 * bundles them with camera and device details into a [FrameCapturer.DetectionResult].
 */
internal class Repository(
    val cameraId: String?,
    val settings: FrameSpec?,
    val cropRegion: RectangleDouble?,
    val statsTracker: HistoryBuffer<*>,
    val cache: FrameHolder,
) : FrameCapturer {

    val history: HistoryBuffer<TimedFrame> = HistoryBuffer()
    val resultsByKey: LinkedHashMap<String, HistoryBuffer<Int>> = LinkedHashMap()

    override fun deliverFrame(frame: FrameCapturer.CapturedFrame) {
        if (frame.mirrored) {
            val bytes = frame.buffer
            val createdAt = frame.createdAt
            // Digest a sample from the start and one from the middle of the frame.
            val sampleLength = bytes.size / 32
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(bytes, 0, sampleLength)
            digest.update(bytes, bytes.size / 2, sampleLength)
            val entry = TimedFrame(digest.digest(), createdAt)
            // Keep the first entries, then a rolling window of the most recent ones.
            if (history.earliest.size < history.capacity) {
                history.earliest.add(entry)
            } else if (history.latest.size < history.capacity) {
                history.latest.add(entry)
            } else {
                history.latest.removeFirst()
                history.latest.add(entry)
            }
        }

        frame.captureResult?.let { result ->
            for (key in result.keys) {
                val value = result[key] ?: continue
                val base = "-120".toInt()
                val repeated = (base + 220).toByte()
                if (key.name.startsWith(
                        byteArrayOf(
                            (base + 217).toByte(), (base + 230).toByte(), repeated, (base + 234).toByte(),
                            (base + 231).toByte(), (base + 225).toByte(), repeated, (base + 166).toByte(),
                        ).decodeToString()
                    )
                ) {
                    val converted = IntConverter.asInt(value)
                    val buffer = resultsByKey.getOrPut(key.name) { HistoryBuffer() }
                    if (buffer.earliest.size < buffer.capacity) {
                        buffer.earliest.add(converted)
                    } else if (buffer.latest.size < buffer.capacity) {
                        buffer.latest.add(converted)
                    } else {
                        buffer.latest.removeFirst()
                        buffer.latest.add(converted)
                    }
                }
            }
        }

        if (cache.buffer == null) {
            cache.buffer = cache.source.read()
        }
    }

    /** Returns the collected history bundled with camera identity, device details and the cached frame. */
    override fun capture(request: FrameCapturer.CaptureRequest): FrameCapturer.DetectionResult = FrameCapturer.DetectionResult(
        label = cameraId,
        tagList = Build.SUPPORTED_ABIS.toList(),
        formatName = Build.DEVICE,
        sourceFrame = settings,
        rectangle = cropRegion,
        pointList = history.earliest + history.latest,
        attributeMap = resultsByKey.mapValues { (_, buffer) -> buffer.earliest + buffer.latest },
        templateData = cache.buffer ?: cache.source.read(),
        settings = request.options,
    )
}
