/*
 * Derives a short code from the input: SHA-256 digests it, the first sz digest bytes are
 * Base64-encoded, and then the first character is swapped for the source prefix and the last two
 * are swapped for TAIL's letters.
 */
package com.bribetra.dot.crypto

import android.util.Base64
import java.security.MessageDigest

internal class Hasher {

    companion object {
        private const val sz: Int = 11
        private const val TAIL = "DI"
    }

    fun computeCode(input: String, source: DeviceIdSource): String {
        ByteHashing.parseChecked(byteArrayOf(), input, "-60")
        val md = MessageDigest.getInstance("SHA-256")
        val underlying = md.digest(input.toByteArray()).toList()
        // 11 bytes encode to 16 Base64 characters ending in one '=' pad. trim drops the newline
        // that Base64.DEFAULT appends, so the final 'D' overwrites that pad.
        val zero = Base64.encodeToString(
            underlying.subList(0, sz).toByteArray(),
            Base64.DEFAULT
        ).trim().map { it }
        // First char becomes the source prefix, the last two become 'I' and 'D'
        val rewritten = zero.mapIndexed { i, c ->
            when (i) {
                0 -> source.prefix
                zero.size - 1 -> TAIL[0]
                zero.size - 2 -> TAIL[1]
                else -> c
            }
        }
        return rewritten.joinToString(separator = t5.m_2.W0(byteArrayOf()))
    }
}
