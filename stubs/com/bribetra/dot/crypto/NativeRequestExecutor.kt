/*
 * STAND-IN for the native core's capture session (libdotcore, not available): the blob it adds to
 * a result's capture metadata. Here it is a SHA-256 digest over this device's build fingerprint
 * and the moment of reading, so each read gives this device's own, fresh bytes.
 */
package com.bribetra.dot.crypto

import android.os.Build
import java.security.MessageDigest

class NativeRequestExecutor : ByteSource {
    override fun read(): ByteArray = MessageDigest.getInstance("SHA-256")
        .digest((Build.FINGERPRINT + ":" + System.nanoTime()).toByteArray())
}
