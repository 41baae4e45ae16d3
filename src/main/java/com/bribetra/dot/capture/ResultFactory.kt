package com.bribetra.dot.capture

import com.bribetra.dot.frame.CameraPreview

/**
 * Creates `FilterChain` instances depending on the camera preview type.
 */
internal object ResultFactory {

    /**
     * Preview size limit of `Integer.MAX_VALUE`, i.e. no limit.
     */
    val UNLIMITED: PreviewSize = PreviewSize(Integer.MAX_VALUE)

    /**
     * Creates and returns a `FilterChain` based on the provided `CameraPreview` type.
     *
     * @param source The `CameraPreview` type.
     * @return A `FilterChain` with the unlimited size and a selector matching the preview type, or null for
     * `DEFAULT` (no filter).
     */
    fun create(source: CameraPreview): FilterChain? {
        val size = UNLIMITED
        val selector = when (source) {
            CameraPreview.DEFAULT -> return null
            CameraPreview.RATIO ->
                RatioSelector(targetRatio = source.ratio)
            CameraPreview.CANDIDATE -> CandidateSelector()
        }
        return FilterChain(size, selector)
    }
}
