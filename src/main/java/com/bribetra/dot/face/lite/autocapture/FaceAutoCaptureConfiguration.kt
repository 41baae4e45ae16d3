package com.bribetra.dot.face.lite.autocapture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import java.io.Serializable

/**
 * The face auto-capture screen's configuration, passed in the fragment arguments.
 */
data class FaceAutoCaptureConfiguration @JvmOverloads constructor(
    val cameraFacing: CameraFacing = CameraFacing.FRONT,
    val cameraPreviewScaleType: CameraPreviewScaleType = CameraPreviewScaleType.FIT,
    val torchEnabled: Boolean = false,
    val qualityAttributeThresholds: QualityAttributeThresholds = QualityAttributeThresholdPresets.standard,
    val isDetectionLayerVisible: Boolean = false,
    val sessionToken: String? = null,
) : Serializable
