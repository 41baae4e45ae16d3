/*
 * Holds a width and height, both required to be positive.
 */
package com.bribetra.dot.image

data class ImageSize(val width: Int, val height: Int) {

    init {
        require(width > 0) { "'width' must not be <= 0" }
        require(height > 0) { "'height' must not be <= 0" }
    }

    /**
     * The Int product wraps without error for very large sizes.
     */
    fun calculatePixelCount(): Int = width * height
}
