package com.bribetra.dot.face.lite.autocapture

import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.image.BgraRawImage

/**
 * The captured face: the image, the face in it (null when captured on request without a face) and
 * the encrypted content.
 */
class FaceAutoCaptureResult(
    val bgraRawImage: BgraRawImage,
    val face: FaceDetector.Face?,
    val content: ByteArray
)
