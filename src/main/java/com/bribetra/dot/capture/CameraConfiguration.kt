package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import java.io.Serializable

class CameraConfiguration(
    val source: CameraConfigurationDefaults,
    val facing: CameraFacing,
    val scaleType: CameraPreviewScaleType,
    val isTorchEnabled: Boolean,
    val isVideoCaptureEnabled: Boolean,
    val isCameraPreviewVisible: Boolean
) : Serializable {
    class IntPair(
        val width: Int,
        val height: Int
    ) : Serializable
}
