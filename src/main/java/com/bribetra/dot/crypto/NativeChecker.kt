/*
 * Verifies a string through the native core by encoding its bytes as a VERIFY request, sending
 * that request, and reading back a one-byte answer.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.nativeapi.DefaultLibDotCore

internal class NativeChecker {

    private val nativeCore = DefaultLibDotCore

    fun verify(content: String): Boolean {
        // The string is converted to bytes with the charset t5.a_2.a before it is wrapped in the
        // request.
        val data = content.toByteArray(t5.a_2.a)
        val payload = NativeRequest(HashAlgorithm.VERIFY, data).encode()
        val response = nativeCore.call(payload)
        return when (response.size) {
            // Any nonzero byte counts as verified, and a response of any other length throws
            // instead of returning false.
            1 -> response[0] != 0.toByte()
            else -> throw IllegalArgumentException(
                t5.m_2.W0(
                    byteArrayOf(
                        70, 97, 105, 108, 101, 100, 32, 114, 101, 113, 117, 105, 114, 101, 109, 101, 110, 116, 46,
                    ),
                ),
            )
        }
    }
}
