/*
 * Converts FrameConfig and CameraX ResolutionInfo into FrameSpec. For ResolutionInfo, the Android
 * Size becomes an ImageSize and rotationDegrees is stored as the index.
 */
package com.bribetra.dot.capture

import android.util.Size
import com.bribetra.dot.image.ImageSize
import androidx.camera.core.ResolutionInfo

internal object CaptureSizes {

    fun fromCameraSize(frame: FrameConfig): FrameSpec =
        FrameSpec(
            size = frame.size,
            index = frame.index
        )

    fun fromResolutionInfo(info: ResolutionInfo): FrameSpec = info.let { frame ->
        FrameSpec(
            size = frame.resolution.toImageSize(),
            index = frame.rotationDegrees,
        )
    }

    private fun Size.toImageSize() =
        ImageSize(width = width, height = height)
}
