/*
 * Holds an image size and three byte arrays, with equality and hashing based on array contents
 * rather than array identity.
 */
package com.bribetra.dot.frame

import com.bribetra.dot.image.ImageSize
import text.StringDecoder

data class CaptureOptions(
    val size: ImageSize,
    val firstArray: ByteArray,
    val secondArray: ByteArray,
    val thirdArray: ByteArray,
) {
    /**
     * A data class's generated equals compares arrays by reference, so each array is compared with
     * contentEquals instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaptureOptions

        if (size != other.size) return false
        if (!firstArray.contentEquals(other.firstArray)) return false
        if (!secondArray.contentEquals(other.secondArray)) return false
        if (!thirdArray.contentEquals(other.thirdArray)) return false

        return true
    }

    /**
     * Mirrors equals by hashing array contents, so equal instances give equal hashes and can serve
     * as map keys.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + firstArray.contentHashCode()
        result = 31 * result + secondArray.contentHashCode()
        result = 31 * result + thirdArray.contentHashCode()
        return result
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf())
}
