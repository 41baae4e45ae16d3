/*
 * Throws NullPointerException with a decoded message when value is null, otherwise parses number
 * as a decimal Int.
 */
package com.bribetra.dot.passport

import text.StringDecoder

object IntFieldDecoder {

    @JvmStatic
    fun decodeInt(messageBytes: ByteArray, value: Any?, number: String): Int {
        if (value == null) {
            throw NullPointerException(StringDecoder.decode(messageBytes))
        }
        return Integer.parseInt(number)
    }

}
