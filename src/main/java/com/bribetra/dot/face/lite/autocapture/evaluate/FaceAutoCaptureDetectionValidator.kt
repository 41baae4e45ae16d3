package com.bribetra.dot.face.lite.autocapture.evaluate

import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureFrameParameters

interface FaceAutoCaptureDetectionValidator {
    val identifier: String
    val dependencyIdentifiers: Set<String>

    fun validate(parameters: FaceAutoCaptureFrameParameters): Boolean
}
