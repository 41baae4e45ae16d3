package com.bribetra.dot.face.lite.autocapture

import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.crypto.LongWrapper
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.facelite.FaceCaptureState
import com.bribetra.dot.image.BgraRawImage

/**
 * One processed frame: the image, the face found (if any), the device tilt and the identifiers of
 * the validators the frame failed.
 */
class FaceAutoCaptureDetection internal constructor(
    internal val evaluation: FaceCaptureState,
    internal val statistics: LongWrapper
) {
    val bgraRawImage: BgraRawImage = evaluation.image
    val face: FaceDetector.Face? = evaluation.detection.face
    val deviceTiltAngles: TiltAngles? = evaluation.detection.deviceTiltAngles
    val validatorIdentifiers: List<String> = evaluation.hints
}
