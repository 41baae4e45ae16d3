package com.bribetra.dot.capture

import android.util.Size
import com.bribetra.dot.image.ImageSize
import frames.FrameInfo

internal object CaptureSizes {

    fun fromCameraSize(frame: FrameConfig): FrameSpec =
        FrameSpec(
            size = frame.frameSize,
            index = frame.frameIndex
        )

    fun fromFrameInfo(info: FrameInfo): FrameSpec = info.config.let { frame ->
        FrameSpec(
            size = frame.size.toImageSize(),
            index = frame.index,
        )
    }

    private fun Size.toImageSize() =
        ImageSize(width = width, height = height)
}
