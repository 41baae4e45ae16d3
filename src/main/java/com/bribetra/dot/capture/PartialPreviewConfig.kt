package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize
import androidx.camera.core.MeteringPointFactory as e0_2

internal data class PartialPreviewConfig(
    val size: ImageSize? = null,
    val target: CameraEvent? = null,
    val callback: e0_2? = null
) {
    val isComplete: Boolean
        get() = size != null && target != null && callback != null
}
