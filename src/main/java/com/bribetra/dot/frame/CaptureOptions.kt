package com.bribetra.dot.frame

import com.bribetra.dot.image.ImageSize
import text.StringDecoder

data class CaptureOptions(
    val imageSize: ImageSize,
    val headerBytes: ByteArray,
    val frameBytes: ByteArray,
    val resultBytes: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaptureOptions

        if (imageSize != other.imageSize) return false
        if (!headerBytes.contentEquals(other.headerBytes)) return false
        if (!frameBytes.contentEquals(other.frameBytes)) return false
        if (!resultBytes.contentEquals(other.resultBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageSize.hashCode()
        result = 31 * result + headerBytes.contentHashCode()
        result = 31 * result + frameBytes.contentHashCode()
        result = 31 * result + resultBytes.contentHashCode()
        return result
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf())
}
