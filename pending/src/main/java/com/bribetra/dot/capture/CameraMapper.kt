package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.frame.CameraPreview

internal class CameraMapper constructor(val camera: PreviewDefaults) {
    fun mapFacing(config: CameraConfig): CameraPreview {
        return when (config.source) {
            CameraConfigurationDefaults.NONE -> {
                CameraPreview.CANDIDATE
            }
            CameraConfigurationDefaults.EXTERNAL -> {
                CameraPreview.CANDIDATE
            }
            else -> when (config.source) {
                CameraConfigurationDefaults.CAMERA2, CameraConfigurationDefaults.CAMERA1 -> {
                    when (config.facing) {
                        CameraFacing.FRONT -> CameraPreview.RATIO
                        CameraFacing.BACK -> CameraPreview.CANDIDATE
                    }
                }
                else -> throw IllegalArgumentException("Unsupported value: ${config.source}")
            }
        }
    }
}
