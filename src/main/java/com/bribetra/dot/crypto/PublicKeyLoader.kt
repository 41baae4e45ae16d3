/*
 * Supplies the public key for HybridEncryptor by unmasking embedded key bytes and parsing them as
 * an X.509 key.
 */
package com.bribetra.dot.crypto

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import kotlin.experimental.xor

class PublicKeyLoader(@JvmField val owner: HybridEncryptor) : () -> PublicKey {
    override fun invoke(): PublicKey {
        // The embedded X.509 key is stored masked byte by byte.
        val keyBytes = KeyBytes.ENCODED_KEY.zip(XorMask.MASK) { e, m -> e.xor(m) }
        // zip stops at the shorter of key and mask, so the key is cut to the mask's length if the
        // mask is shorter.
        val keySpecX509 = X509EncodedKeySpec(keyBytes.toByteArray())
        // Each call repeats the unmasking and parsing. generatePublic throws
        // InvalidKeySpecException if the bytes do not form a valid key.
        val publicKey = KeyFactory.getInstance(String(byteArrayOf(82, 83, 65))).generatePublic(
            keySpecX509
        )

        return publicKey
    }
}
