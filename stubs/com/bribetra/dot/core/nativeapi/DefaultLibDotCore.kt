/*
 * Stand-in for the SDK's native core library (libdotcore, not available). A request is the little-endian request
 * code, a zero word and the payload. VERIFY (the app-directory check) gets [1] when the payload names an existing
 * directory this process can write, the app's own data directory, else [0]. Other codes are refused.
 */
package com.bribetra.dot.core.nativeapi

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

object DefaultLibDotCore {

    private const val VERIFY = 1

    fun call(request: ByteArray): ByteArray {
        val buffer = ByteBuffer.wrap(request).order(ByteOrder.LITTLE_ENDIAN)
        require(request.size >= 8) { "Malformed request" }
        val code = buffer.int
        buffer.int
        val payload = ByteArray(buffer.remaining()).also { buffer.get(it) }
        return when (code) {
            VERIFY -> {
                val directory = File(payload.decodeToString())
                byteArrayOf(if (directory.isDirectory && directory.canWrite()) 1 else 0)
            }
            else -> throw IllegalArgumentException("Unsupported request $code")
        }
    }
}
