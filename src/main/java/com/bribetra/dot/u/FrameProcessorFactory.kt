package com.bribetra.dot.u

import com.bribetra.dot.frame.ExtractorFactory
import com.bribetra.dot.frame.FrameExtractor

/**
 * Makes the extractor of the camera metadata of frames.
 */
internal object FrameProcessorFactory {
    fun createInstance(): FrameExtractor = ExtractorFactory.instance.create()
}
