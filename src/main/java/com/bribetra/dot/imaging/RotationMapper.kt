package com.bribetra.dot.imaging

import androidx.camera.core.ImageProxy
import com.bribetra.dot.frame.CaptureOptions
import com.bribetra.dot.frame.DefaultFrameExtractor
import com.bribetra.dot.frame.FrameExtractor

/**
 * The camera frame's data the result keeps with the candidate (its image, rotation, timestamp).
 */
internal class RotationMapper(private val extractor: FrameExtractor = DefaultFrameExtractor()) {
    fun map(frame: ImageProxy): CaptureOptions = extractor.extract(frame)
}
