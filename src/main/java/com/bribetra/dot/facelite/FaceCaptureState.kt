package com.bribetra.dot.facelite

import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.image.BgraRawImage

/**
 * Input of the face processor: one frame with its timestamp (ms) and the device tilt.
 */
data class ProcessInput(
    val nowMillis: Long,
    val image: BgraRawImage,
    val tiltAngles: TiltAngles?
)

/**
 * Output of the face processor: the frame, what was detected in it and the identifiers of the
 * validators it failed (empty for a valid frame).
 */
data class FaceCaptureState(
    val image: BgraRawImage,
    val detection: Detection,
    val hints: List<String>
) {
    data class Detection(
        val face: FaceDetector.Face?,
        val deviceTiltAngles: TiltAngles?
    )
}
