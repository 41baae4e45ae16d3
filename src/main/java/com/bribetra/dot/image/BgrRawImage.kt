/*
 * Pairs an image size with a buffer of exactly three bytes per pixel, checked at construction, so
 * a 2x2 image needs 12 bytes.
 */
package com.bribetra.dot.image

data class BgrRawImage(val size: ImageSize, val bytes: ByteArray) {

    init {
        require(bytes.size == size.calculatePixelCount() * 3){ "'bytes.length' must equals 'size.calculatePixelCount() * 3'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BgrRawImage

        if (size != other.size) return false
        // contentEquals, matched by contentHashCode below, makes equality follow array contents
        // rather than array identity.
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "BgrRawImage(size=$size, bytes=${bytes.contentToString()})"
    }

}
