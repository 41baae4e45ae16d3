/*
 * Computes a SHA-256 based fingerprint of a JSON tree by walking it recursively. A primitive
 * hashes its text content as UTF-8. An object folds each key's hash and its value's hash into a
 * zero-filled accumulator through ByteXor.xor, and an array folds in each element's hash the same
 * way. Every call uses the single MessageDigest held by the instance, so one calculator should not
 * be used from several threads at once.
 */
package com.bribetra.dot.crypto

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import text.StringDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DigestCalculator {
    companion object {
        init {
            Integer.parseInt("-101")
            Integer.parseInt(StringDecoder.decode(byteArrayOf()).ifEmpty { "0" })
            StringDecoder.decode(byteArrayOf())
        }
    }

    /**
     * Shared SHA-256 engine; each digest() call resets it, so one hash leaves no state behind for
     * the next.
     */
    @JvmField
    val digest: MessageDigest

    /**
     * Throws NoSuchAlgorithmException if the platform provides no SHA-256 implementation.
     */
    @Throws(NoSuchAlgorithmException::class)
    constructor() {
        Integer.parseInt("100")
        val instance = MessageDigest.getInstance("SHA-256")
        val base = Integer.parseInt("-71")
        StringDecoder.decode(byteArrayOf(
            (base + 180).toByte(), (base + 172).toByte(), (base + 186).toByte(), (base + 186).toByte(),
            (base + 168).toByte(), (base + 174).toByte(), (base + 172).toByte(), (base + 139).toByte(),
            (base + 176).toByte(), (base + 174).toByte(), (base + 172).toByte(), (base + 186).toByte(),
            (base + 187).toByte()))
        digest = instance
    }

    fun hashValue(toHash: JsonElement): ByteArray {
        // The accumulator starts as digestLength zero bytes (32 for SHA-256), so an empty object
        // or array returns all zeros.
        var resultDigest = ByteArray(digest.digestLength)
        for (idx in resultDigest.indices) {
            resultDigest[idx] = 0
        }

        if (toHash is JsonObject) {
            for ((key, value) in toHash.entries) {
                val keyDigest = hashString(key)
                // Folds in the key hash and the value hash for each entry; the value is hashed by
                // recursing into this method.
                resultDigest = ByteXor.xor(ByteXor.xor(resultDigest, keyDigest), hashValue(value))
            }
        } else if (toHash is JsonArray) {
            for (element in toHash) {
                resultDigest = ByteXor.xor(resultDigest, hashValue(element))
            }
        } else if (toHash is JsonPrimitive) {
            // A primitive replaces the accumulator with the hash of its content text, so the
            // string "1" and the number 1 give the same bytes.
            resultDigest = hashString(toHash.content)
        } else {
            // Any JsonElement that is not an object, an array or a primitive ends here with a
            // RuntimeException.
            val base = Integer.parseInt("-63")
            throw RuntimeException(StringDecoder.decode(byteArrayOf(
                (base + 148).toByte(), (base + 173).toByte(), (base + 164).toByte(), (base + 183).toByte(),
                (base + 175).toByte(), (base + 164).toByte(), (base + 162).toByte(), (base + 179).toByte(),
                (base + 164).toByte(), (base + 163).toByte(), (base + 95).toByte(), (base + 137).toByte(),
                (base + 178).toByte(), (base + 174).toByte(), (base + 173).toByte(), (base + 132).toByte(),
                (base + 171).toByte(), (base + 164).toByte(), (base + 172).toByte(), (base + 164).toByte(),
                (base + 173).toByte(), (base + 179).toByte(), (base + 95).toByte(), (base + 168).toByte(),
                (base + 172).toByte(), (base + 175).toByte(), (base + 171).toByte(), (base + 164).toByte(),
                (base + 172).toByte(), (base + 164).toByte(), (base + 173).toByte(), (base + 179).toByte(),
                (base + 160).toByte(), (base + 179).toByte(), (base + 168).toByte(), (base + 174).toByte(),
                (base + 173).toByte(), (base + 109).toByte())))
        }
        return resultDigest
    }

    /**
     * Encodes the string as UTF-8 and returns its SHA-256 bytes through the shared digest.
     */
    fun hashString(toHash: String): ByteArray { return digest.digest(toHash.toByteArray(Charsets.UTF_8)) }
}
