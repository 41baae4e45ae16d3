package com.bribetra.dot.face.lite.detection

import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.face.lite.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage

interface FaceDetector {

    fun detect(image: BgraRawImage, ignoredFacesEveryFrame: Int): List<Face>

    data class Face(
        val confidence: Double,
        val position: DetectionPosition,
        val imageParameters: ImageParameters
    )
}
