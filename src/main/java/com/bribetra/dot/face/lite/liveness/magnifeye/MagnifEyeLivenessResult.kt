package com.bribetra.dot.face.lite.liveness.magnifeye

import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.image.BgraRawImage

/**
 * The liveness result: the face image, the face in it and the encrypted content.
 */
class MagnifEyeLivenessResult(
    val bgraRawImage: BgraRawImage,
    val face: FaceDetector.Face,
    val content: ByteArray
)
