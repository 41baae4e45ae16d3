package com.bribetra.dot.autocapture

import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters
import com.bribetra.dot.frame.CaptureOptions
import com.bribetra.dot.image.BgraRawImage
import androidx.camera.core.ImageProxy

/**
 * One frame to process: its timestamp, its pixels and, from the camera, the frame itself and the
 * latest capture result.
 */
internal class AutoCaptureSample(
    val timestamp: Long,
    val image: BgraRawImage,
    val frame: ImageProxy?,
    val captureResult: TotalCaptureResult?,
)

/**
 * A processed frame: its image, what was found in it and the identifiers of the validators it
 * failed.
 */
internal class FrameEvaluation(
    val image: BgraRawImage,
    val parameters: DocumentAutoCaptureFrameParameters,
    val failedValidators: List<String>,
)

/**
 * The best frame of the candidate selection, with the camera metadata of its frame.
 */
internal class CandidateSnapshot(
    val evaluation: FrameEvaluation,
    val captureOptions: CaptureOptions?,
)
