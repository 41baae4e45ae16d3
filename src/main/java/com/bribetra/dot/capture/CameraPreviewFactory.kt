/*
 * Chooses a camera preview from the scale type: the first enum constant gets the shared default
 * preview, and the second is mapped through the shared processing session.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.frame.CameraPreview

abstract class CameraPreviewFactory {

    companion object {
        @JvmField
        val factory = ProcessingSessionHolder(CameraMapper())

        @JvmStatic
        fun createPreview(type: CameraPreviewScaleType, defaults: CameraConfigurationDefaults, facing: CameraFacing): CameraPreview {
            val config = CameraConfig(type, defaults, facing)
            // Branches on the ordinal, so reordering the CameraPreviewScaleType constants changes
            // which path runs, and any further constant throws NoWhenBranchMatchedException.
            return when (config.scaleType.ordinal) {
                0 -> {
                    CameraPreview.DEFAULT
                }
                1 -> {
                    factory.session.mapFacing(config)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
