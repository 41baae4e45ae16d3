package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize

internal data class FrameSpec(
    val size: ImageSize,
    val index: Int
)
