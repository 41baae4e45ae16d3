package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize

data class FrameConfig(val size: ImageSize, val index: Int)
