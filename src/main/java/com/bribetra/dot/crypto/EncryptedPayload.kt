/*
 * Holds three byte arrays as one value, comparing and hashing them by content rather than by array
 * identity, while its string form shows none of the bytes.
 */
package com.bribetra.dot.crypto

data class EncryptedPayload(
    val firstBytes: ByteArray,
    val secondBytes: ByteArray,
    val thirdBytes: ByteArray
) {
    override fun toString(): String {
        return ""
    }

    /**
     * Equal only to an object of the same class whose three arrays match element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedPayload

        if (!firstBytes.contentEquals(other.firstBytes)) return false
        if (!secondBytes.contentEquals(other.secondBytes)) return false
        if (!thirdBytes.contentEquals(other.thirdBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstBytes.contentHashCode()
        result = 31 * result + secondBytes.contentHashCode()
        return 31 * result + thirdBytes.contentHashCode()
    }
}
