package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize
import androidx.camera.core.MeteringPointFactory

data class CameraSettings(
    val size: ImageSize,
    val options: CameraEvent,
    val meteringPointFactory: MeteringPointFactory
) {
    internal fun toPartial(): PartialPreviewConfig {
        return PartialPreviewConfig(size, options, meteringPointFactory)
    }
}
