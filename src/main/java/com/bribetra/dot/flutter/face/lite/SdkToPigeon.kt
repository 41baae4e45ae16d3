package com.bribetra.dot.flutter.face.lite

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureResult
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.face.lite.image.ImageParameters
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize

internal fun BgraRawImage.toPigeon(): PigeonBgraRawImage = PigeonBgraRawImage(size.toPigeon(), bytes)

internal fun ImageSize.toPigeon(): PigeonImageSize = PigeonImageSize(width.toLong(), height.toLong())

internal fun PointDouble.toPigeon(): PigeonPointDouble = PigeonPointDouble(x, y)

internal fun DetectionPosition.toPigeon(): PigeonDetectionPosition =
    PigeonDetectionPosition(center.toPigeon(), sizeToImageShorterSideRatio)

internal fun ImageParameters.toPigeon(): PigeonImageParameters = PigeonImageParameters(brightness, sharpness)

internal fun FaceDetector.Face.toPigeon(): PigeonFaceDetectorFace =
    PigeonFaceDetectorFace(confidence, position.toPigeon(), imageParameters.toPigeon())

internal fun TiltAngles.toPigeon(): PigeonTiltAngles = PigeonTiltAngles(pitch.toDouble())

internal fun FaceAutoCaptureDetection.toPigeon(): PigeonFaceAutoCaptureDetection = PigeonFaceAutoCaptureDetection(
    bgraRawImage.toPigeon(), face?.toPigeon(), deviceTiltAngles?.toPigeon(), validatorIdentifiers
)

internal fun FaceAutoCaptureResult.toPigeon(): PigeonFaceAutoCaptureResult =
    PigeonFaceAutoCaptureResult(bgraRawImage.toPigeon(), face?.toPigeon(), content)

internal fun MagnifEyeLivenessResult.toPigeon(): PigeonMagnifEyeLivenessResult =
    PigeonMagnifEyeLivenessResult(bgraRawImage.toPigeon(), face.toPigeon(), content)
