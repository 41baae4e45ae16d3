/*
 * Wraps an optional Contract in a serializable license value; toString delegates to StringDecoder.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable
import text.StringDecoder

@Serializable
data class License(val contract: Contract? = null) {
    override fun toString(): String {
        "74".toInt()
        return StringDecoder.decode(byteArrayOf())
    }
}
