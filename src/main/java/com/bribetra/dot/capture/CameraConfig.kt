/*
 * Bundles the preview scale type, configuration defaults and camera facing into one value that
 * createPreview builds and then branches on.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.crypto.CameraConfigurationDefaults

data class CameraConfig(val scaleType: CameraPreviewScaleType, val source: CameraConfigurationDefaults, val facing: CameraFacing) {

    override fun toString(): String {
        return String(byteArrayOf())
    }
}
