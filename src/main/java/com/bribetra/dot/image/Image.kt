/*
 * Pairs a format and a size with a byte buffer; unlike the raw image types, nothing checks the
 * buffer length against the size.
 */
package com.bribetra.dot.image

data class Image(val format: ImageFormat, val size: ImageSize, val bytes: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Image

        if (format != other.format) return false
        if (size != other.size) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        // Format, size and array contents all feed the hash, matching the three fields compared in
        // equals.
        var result = format.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Image(format=$format, size=$size, bytes=${bytes.contentToString()})"
    }
}
