/*
 * STAND-IN for the native core's byte session (the capture metadata's native part), which can't be
 * had: each session reads as its own random 32-byte session id.
 */
package com.bribetra.dot.crypto

import java.security.SecureRandom

class NativeRequestExecutor : ByteSource {
    private val id = ByteArray(32).also { SecureRandom().nextBytes(it) }

    override fun read(): ByteArray = id.copyOf()
}
