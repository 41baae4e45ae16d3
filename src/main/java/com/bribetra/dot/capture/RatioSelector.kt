/*
 * Returns the largest-area size whose ratio lies within 0.01 of the target, falling back to the
 * largest size overall.
 */
package com.bribetra.dot.capture

internal class RatioSelector(@JvmField val targetRatio: Float) : PipelineFactory {
    override fun create(sizes: List<PreviewSize>): PreviewSize {
        val tolerance = 0.01f
        var bestExact: PreviewSize? = null
        var bestOverall: PreviewSize? = null
        var maxArea = 0
        var maxAreaExact = 0

        for (size in sizes) {
            val area = size.area()
            if (area > maxArea) {
                maxArea = area
                bestOverall = size
            }

            val currentRatio = size.longerSide().toFloat() / size.shorterSide()
            // Strict greater-than keeps the first of equal-area sizes; with target 1.778, 1280x720
            // (about 1.7778) qualifies but 1440x1080 (about 1.333) does not.
            if (Math.abs(currentRatio - targetRatio) < tolerance && area > maxAreaExact) {
                maxAreaExact = area
                bestExact = size
            }
        }

        // An empty list, or one where every area is zero, leaves bestOverall null and throws here.
        return bestExact ?: bestOverall!!
    }
}
