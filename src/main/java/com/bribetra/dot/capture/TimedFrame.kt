/*
 * Holds a byte payload together with a time value, overriding the data class defaults so that the
 * array is treated as a value.
 */
package com.bribetra.dot.capture

import text.StringDecoder

internal data class TimedFrame(
    val payload: ByteArray,
    val time: Long,
) {
    // The payload is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimedFrame
        if (!payload.contentEquals(other.payload)) return false
        return time == other.time
    }

    /**
     * Mixes the payload's content hash with the time, so frames that are equal under equals also
     * hash alike.
     */
    override fun hashCode(): Int = payload.contentHashCode() * 31 + time.hashCode()

    override fun toString(): String = StringDecoder.decode(byteArrayOf())
}
