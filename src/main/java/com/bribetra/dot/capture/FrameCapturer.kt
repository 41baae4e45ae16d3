/*
 * Defines the contract for a component that is fed camera frames through deliverFrame and asked
 * for a detection result through capture, which may return null. Frames carry raw bytes with
 * optional camera2 capture metadata, a mirroring flag and a creation time. Both value types that
 * hold byte arrays override equals and hashCode so the arrays compare by content rather than by
 * identity.
 */
package com.bribetra.dot.capture

import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.frame.CaptureOptions
import com.bribetra.dot.core.geometry.RectangleDouble

internal interface FrameCapturer {
    /**
     * Calling with no argument passes a request whose options are null.
     */
    fun capture(request: CaptureRequest = CaptureRequest()): DetectionResult?

    fun deliverFrame(frame: CapturedFrame)

    data class CaptureRequest(
        val options: CaptureOptions? = null,
    )

    data class DetectionResult(
        val label: String?,
        val tagList: List<String>,
        val formatName: String?,
        val sourceFrame: FrameSpec?,
        val rectangle: RectangleDouble?,
        val pointList: List<TimedFrame>,
        val attributeMap: Map<String, List<Int>>,
        val templateData: ByteArray,
        val settings: CaptureOptions?,
    ) {
        // The generated data-class equality would compare templateData by reference, so two
        // results with the same bytes in separate arrays would differ; contentEquals compares the
        // bytes instead.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DetectionResult

            if (label != other.label) return false
            if (tagList != other.tagList) return false
            if (formatName != other.formatName) return false
            if (sourceFrame != other.sourceFrame) return false
            if (rectangle != other.rectangle) return false
            if (pointList != other.pointList) return false
            if (attributeMap != other.attributeMap) return false
            if (!templateData.contentEquals(other.templateData)) return false
            if (settings != other.settings) return false

            return true
        }

        override fun hashCode(): Int {
            // Each step multiplies the running total by 31 and adds the next field's hash; null
            // fields add 0, and templateData uses its content hash so the hash agrees with equals.
            var result = label?.hashCode() ?: 0
            result = 31 * result + tagList.hashCode()
            result = 31 * result + (formatName?.hashCode() ?: 0)
            result = 31 * result + (sourceFrame?.hashCode() ?: 0)
            result = 31 * result + (rectangle?.hashCode() ?: 0)
            result = 31 * result + pointList.hashCode()
            result = 31 * result + attributeMap.hashCode()
            result = 31 * result + templateData.contentHashCode()
            result = 31 * result + (settings?.hashCode() ?: 0)
            return result
        }
    }

    data class CapturedFrame(
        val buffer: ByteArray,
        val captureResult: TotalCaptureResult?,
        val mirrored: Boolean,
        val createdAt: Long,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CapturedFrame

            // Unlike the hash, equality also requires a matching createdAt.
            if (!buffer.contentEquals(other.buffer)) return false
            if (captureResult != other.captureResult) return false
            if (mirrored != other.mirrored) return false
            if (createdAt != other.createdAt) return false

            return true
        }

        // createdAt is not part of the hash
        override fun hashCode(): Int {
            // Equal frames still hash alike, while frames differing only in createdAt collide in
            // hash-based collections but stay unequal.
            var result = buffer.contentHashCode()
            result = 31 * result + (captureResult?.hashCode() ?: 0)
            result = 31 * result + mirrored.hashCode()
            return result
        }
    }
}
