package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.frame.CameraPreview

class CameraMapper {
    fun mapFacing(config: CameraConfig): CameraPreview {
        return when (config.source) {
            CameraConfigurationDefaults.DOCUMENT -> {
                CameraPreview.CANDIDATE
            }
            CameraConfigurationDefaults.NFC -> {
                CameraPreview.CANDIDATE
            }
            else -> when (config.source) {
                CameraConfigurationDefaults.FACE, CameraConfigurationDefaults.FACE_LITE -> {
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
