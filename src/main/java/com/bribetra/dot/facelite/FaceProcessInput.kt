package com.bribetra.dot.facelite

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.ImageProxy
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.frame.CaptureOptions
import com.bribetra.dot.image.BgraRawImage

/**
 * One frame for the auto-capture session: its timestamp (ms), the upright image, the device tilt,
 * the camera's capture result and the camera frame it came from (null without a camera).
 */
data class FaceProcessInput(
    val timestamp: Long,
    val image: BgraRawImage,
    val tiltAngles: TiltAngles? = null,
    val captureResult: TotalCaptureResult? = null,
    val frame: ImageProxy? = null,
)

/**
 * The session's answer for one frame; [processResult] is set once a face was captured.
 */
class AnalysisResult(
    val detection: FaceAutoCaptureDetection,
    val phase: Phase,
    val processResult: FaceProcessResult?
)

class FaceProcessResult(
    val image: BgraRawImage,
    val face: FaceDetector.Face?,
    val content: ByteArray,
    val options: CaptureOptions?
)

/**
 * The auto-capture session as its users see it.
 */
internal interface NativeRequest {
    fun analyze(input: FaceProcessInput): AnalysisResult

    fun buildResult(): FaceProcessResult
}

internal object FaceAutoCaptureResultMapper {
    fun map(result: FaceProcessResult) =
        com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureResult(result.image, result.face, result.content)
}
