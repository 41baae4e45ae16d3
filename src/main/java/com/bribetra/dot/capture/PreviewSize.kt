/*
 * Wraps an Android Size with helpers for area, longer and shorter side, swapping width and height,
 * and a fit test that ignores orientation.
 */
package com.bribetra.dot.capture

import android.util.Size

class PreviewSize(val size: Size) {

    // Height is fixed at 1080
    constructor(width: Int) : this(Size(width, 1080))

    fun area() = size.width * size.height
    fun longerSide() = size.width.coerceAtLeast(size.height)
    fun shorterSide() = size.width.coerceAtMost(size.height)

    fun rotate(): PreviewSize = PreviewSize(Size(size.height, size.width))

    fun fitsIn(other: PreviewSize): Boolean {
        // True if this fits either as is or rotated, so 1920x1080 fits in 1080x1920.
        return (this.size.width <= other.size.width) && (this.size.height <= other.size.height) ||
                (this.size.width <= other.size.height) && (this.size.height <= other.size.width)
    }
}
