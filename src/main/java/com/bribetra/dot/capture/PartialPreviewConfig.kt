package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize
import androidx.camera.core.MeteringPointFactory

internal data class PartialPreviewConfig(
    val size: ImageSize? = null,
    val target: CameraEvent? = null,
    val meteringPointFactory: MeteringPointFactory? = null
) {
    val isComplete: Boolean
        get() = size != null && target != null && meteringPointFactory != null
}
