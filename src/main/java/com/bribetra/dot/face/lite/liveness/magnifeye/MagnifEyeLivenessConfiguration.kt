package com.bribetra.dot.face.lite.liveness.magnifeye

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import java.io.Serializable

/**
 * The MagnifEye liveness screen's configuration, passed in the fragment arguments.
 */
data class MagnifEyeLivenessConfiguration @JvmOverloads constructor(
    val cameraFacing: CameraFacing = CameraFacing.FRONT,
    val cameraPreviewScaleType: CameraPreviewScaleType = CameraPreviewScaleType.FIT,
    val torchEnabled: Boolean = false,
    val isDetectionLayerVisible: Boolean = false,
    val sessionToken: String? = null,
) : Serializable
