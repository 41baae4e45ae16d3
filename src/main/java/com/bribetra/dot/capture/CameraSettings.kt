package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize
import androidx.camera.core.MeteringPointFactory as e0_2

data class CameraSettings(
    val size: ImageSize,
    val options: CameraEvent,
    val listener: e0_2
) {
    internal fun toPartial(): PartialPreviewConfig {
        return PartialPreviewConfig(size, options, listener)
    }
}
