/*
 * Serializes a hash-algorithm header and a payload into a little-endian byte array, and compares
 * requests by header and payload contents.
 */
package com.bribetra.dot.crypto

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class NativeRequest(
    val header: HashAlgorithm,
    val payload: ByteArray,
) {

    fun encode(): ByteArray {
        // The header is two 4-byte ints: the algorithm code, then a zero word. A 5-byte payload
        // therefore encodes to 13 bytes.
        val headerSize = 2 * Int.SIZE_BYTES
        val buffer = ByteBuffer.allocate(payload.size + headerSize).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(header.code)
        buffer.putInt(0)
        buffer.put(payload)
        return buffer.array()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NativeRequest

        if (header != other.header) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    /**
     * Hashing the array's contents keeps hashCode consistent with equals, which compares payloads
     * by contents rather than by identity.
     */
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * 31 * result + payload.contentHashCode()
        return result
    }

    override fun toString(): String {
        return String(byteArrayOf())
    }
}
