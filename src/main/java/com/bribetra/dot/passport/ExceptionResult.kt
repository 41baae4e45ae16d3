package com.bribetra.dot.passport

import text.StringDecoder

/**
 * Reading of Document finished due to an exception
 */
class ExceptionResult internal constructor(
    /**
     * The exception occured during the reading
     */
    val cause: Exception,
) : ReadResult {

    override fun toString(): String = StringDecoder.decode(ByteArray(0))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionResult) return false

        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int {
        return cause.hashCode()
    }
}
