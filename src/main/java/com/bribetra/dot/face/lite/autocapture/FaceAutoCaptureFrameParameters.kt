package com.bribetra.dot.face.lite.autocapture

import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.image.ImageSize

/**
 * What the validators judge for one frame: the face found in the detection area image (its
 * position relative to that image) and the device tilt.
 */
data class FaceAutoCaptureFrameParameters(
    val detectionAreaImageSize: ImageSize,
    val face: FaceDetector.Face?,
    val deviceTiltAngles: TiltAngles?
)
