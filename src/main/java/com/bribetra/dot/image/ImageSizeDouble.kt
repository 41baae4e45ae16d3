/*
 * Holds Double width and height; toString passes StringDecoder an empty array, so neither value
 * appears.
 */
package com.bribetra.dot.image

import text.StringDecoder

data class ImageSizeDouble(val width: Double, val height: Double) {

    override fun toString(): String {
        return StringDecoder.decode(ByteArray(0))
    }
}
