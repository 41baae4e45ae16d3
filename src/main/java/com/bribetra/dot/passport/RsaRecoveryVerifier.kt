/*
 * Checks an ISO 9796-2 signature with partial message recovery against a message and an RSA public
 * key. verify first raw-decrypts the signature through a JCE Cipher to get the recovered block m2.
 * Its trailer byte picks the digest, and its header and trailer bits are checked. The recovered
 * part M1 is then cut out of m2. M1 followed by the message is fed to a BouncyCastle
 * ISO9796d2Signer built from the same key, and that signer's result is returned. Malformed blocks
 * end in exceptions rather than a false return.
 */
package com.bribetra.dot.passport

import org.bouncycastle.crypto.engines.RSAEngine
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.digests.SHA224Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA384Digest
import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.params.RSAKeyParameters
import org.bouncycastle.crypto.signers.ISO9796d2Signer
import text.StringDecoder

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.interfaces.RSAPublicKey
import java.util.logging.Logger

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class RsaRecoveryVerifier(public val publicKey: RSAPublicKey) :
    ChallengeVerifier {


    init {
        Integer.parseInt("-99")
        StringDecoder.decode(byteArrayOf())
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Returns true only when the BouncyCastle signer accepts the signature over M1 plus message.
     * Any structural problem in the recovered block throws IllegalArgumentException or
     * NumberFormatException instead.
     */
    override fun verify(message: ByteArray, signature: ByteArray): Boolean {
        val messageOffset = Integer.parseInt("55")
        // Throws NullPointerException with a decoded message if message is null.
        IntFieldDecoder.decodeInt(
            byteArrayOf(
                (messageOffset + 44).toByte(), (messageOffset + 49).toByte(), (messageOffset + 42).toByte(),
                (messageOffset + 53).toByte(), (messageOffset + 53).toByte(), (messageOffset + 46).toByte(),
                (messageOffset + 55).toByte(), (messageOffset + 48).toByte(), (messageOffset + 46).toByte(),
            ),
            message,
            "54",
        )
        // After the same null check on signature, key is the parsed value 69, the base for the
        // transformation bytes below.
        val key = IntFieldDecoder.decodeInt(byteArrayOf(), signature, "69")
        val transformation = StringDecoder.decode(
            byteArrayOf(
                (key + 13).toByte(), (key + 14).toByte(), (key - 4).toByte(), (key - 22).toByte(),
                (key + 9).toByte(), (key + 10).toByte(), (key + 9).toByte(), key.toByte(),
                (key - 22).toByte(), (key + 9).toByte(), (key + 42).toByte(), (key + 11).toByte(),
                (key + 28).toByte(), (key + 31).toByte(), (key + 31).toByte(), (key + 36).toByte(),
                (key + 41).toByte(), (key + 34).toByte(),
            )
        )
        val providerOffset = Integer.parseInt("13")
        // The transformation and provider names are decoded at run time. Lookup failures surface
        // as the NoSuchAlgorithm, NoSuchProvider and NoSuchPadding exceptions declared on verify.
        val cipherFactory = Cipher.getInstance(
            transformation,
            StringDecoder.decode(byteArrayOf((providerOffset + 53).toByte(), (providerOffset + 54).toByte()))
        )
        // Decrypting with the public key undoes the RSA signing step, so m2 is the block the
        // signer produced, header to trailer.
        cipherFactory.init(Cipher.DECRYPT_MODE, publicKey)

        // An m2 shorter than two bytes makes the indexing below throw
        // ArrayIndexOutOfBoundsException.
        val m2 = cipherFactory.doFinal(signature)

        // the trailer selects the digest
        val hashId = m2[m2.size - 2]
        val trailer = m2[m2.size - 1]
        val digest: Digest
        // Byte -68 is 0xBC, the one-byte trailer that implies SHA-1.
        if (trailer == (-68).toByte()) {
            digest = SHA1Digest()
        } else {
            // Byte -52 is 0xCC, the two-byte trailer whose preceding byte names the hash. Any
            // other trailer is rejected with a decoded message.
            if (trailer != (-52).toByte()) {
                val offset = Integer.parseInt("-117")
                throw IllegalArgumentException(
                    StringDecoder.decode(
                        byteArrayOf(
                            (offset + 190).toByte(), (offset + 225).toByte(), (offset + 225).toByte(),
                            (offset + 218).toByte(), (offset + 220).toByte(), (offset + 214).toByte(),
                            (offset + 225).toByte(), (offset + 149).toByte(), (offset + 231).toByte(),
                            (offset + 222).toByte(), (offset + 220).toByte(), (offset + 221).toByte(),
                            (offset + 233).toByte(), (offset + 226).toByte(), (offset + 228).toByte(),
                            (offset + 232).toByte(), (offset + 233).toByte(), (offset + 149).toByte(),
                            (offset + 215).toByte(), (offset + 238).toByte(), (offset + 233).toByte(),
                            (offset + 218).toByte(), (offset + 149).toByte(), (offset + 228).toByte(),
                            (offset + 219).toByte(), (offset + 149).toByte(), (offset + 233).toByte(),
                            (offset + 221).toByte(), (offset + 218).toByte(), (offset + 149).toByte(),
                            (offset + 233).toByte(), (offset + 231).toByte(), (offset + 214).toByte(),
                            (offset + 222).toByte(), (offset + 225).toByte(), (offset + 218).toByte(),
                            (offset + 231).toByte(), (offset + 149).toByte(), (offset + 219).toByte(),
                            (offset + 222).toByte(), (offset + 218).toByte(), (offset + 225).toByte(),
                            (offset + 217).toByte(), (offset + 163).toByte(),
                        )
                    )
                )
            }
            // The hash byte picks the digest: 0x38 SHA-224, 0x34 SHA-256, 0x36 SHA-384, 0x35
            // SHA-512. Any other value throws with a decoded message.
            digest = when (hashId) {
                56.toByte() -> SHA224Digest()
                52.toByte() -> SHA256Digest()
                54.toByte() -> SHA384Digest()
                53.toByte() -> SHA512Digest()
                else -> {
                    val offset = Integer.parseInt("91")
                    throw IllegalArgumentException(
                        StringDecoder.decode(
                            byteArrayOf(
                                (offset - 18).toByte(), (offset + 17).toByte(), (offset + 17).toByte(),
                                (offset + 10).toByte(), (offset + 12).toByte(), (offset + 6).toByte(),
                                (offset + 17).toByte(), (offset - 59).toByte(), (offset + 17).toByte(),
                                (offset + 10).toByte(), (offset + 11).toByte(), (offset + 25).toByte(),
                                (offset + 18).toByte(), (offset + 20).toByte(), (offset + 24).toByte(),
                                (offset + 25).toByte(), (offset - 59).toByte(), (offset + 7).toByte(),
                                (offset + 30).toByte(), (offset + 25).toByte(), (offset + 10).toByte(),
                                (offset - 59).toByte(), (offset + 20).toByte(), (offset + 11).toByte(),
                                (offset - 59).toByte(), (offset + 25).toByte(), (offset + 13).toByte(),
                                (offset + 10).toByte(), (offset - 59).toByte(), (offset + 25).toByte(),
                                (offset + 23).toByte(), (offset + 6).toByte(), (offset + 14).toByte(),
                                (offset + 17).toByte(), (offset + 10).toByte(), (offset + 23).toByte(),
                                (offset - 59).toByte(), (offset + 11).toByte(), (offset + 14).toByte(),
                                (offset + 10).toByte(), (offset + 17).toByte(), (offset + 9).toByte(),
                                (offset - 45).toByte(),
                            )
                        )
                    )
                }
            }
        }
        // The digest size is in bytes, for example 20 for SHA-1 and 32 for SHA-256. It sets how
        // many hash bytes sit before the trailer.
        val digestLength = digest.digestSize
        val logger: Logger = Logger.getLogger("org.jmrtd")
        val length = m2.size
        var trailerLength = 1
        if (length < 1) {
            throw IllegalArgumentException("Plaintext is too short to recover message")
        }
        // check the trailer
        if (((m2[m2.size - 1].toInt() and 0xf) xor 0xc) != 0) {
            throw NumberFormatException("Could not get M1, malformed trailer")
        }
        // 0xBC keeps a one-byte trailer and 0xCC widens it to two. Both end in low nibble 0xC, so
        // both pass the nibble test above.
        if (((m2[m2.size - 1].toInt() and 0xff) xor 0xbc) != 0) {
            if (((m2[m2.size - 1].toInt() and 0xff) xor 0xcc) != 0) {
                throw NumberFormatException("Not an ISO 9796-2 scheme 2 signature trailer")
            }
            trailerLength = 2
        }

        // the header byte must start with 0b01 and have the partial recovery bit set
        val header = m2[0]
        // Masking with 0xC0 keeps the top two bits, and the XOR with 0x40 is zero only when they
        // are 01. For example, 0x6A & 0xC0 = 0x40 passes.
        if (((header.toInt() and 0xc0) xor 0x40) != 0) {
            throw NumberFormatException("Could not get M1")
        }
        // Bit 0x20 marks partial recovery. Without it no M1 is present, and the message includes
        // the offending byte.
        if ((header.toInt() and 0x20) == 0) {
            val builder = StringBuilder("Could not get M1, first byte indicates partial recovery not enabled: ")
            throw NumberFormatException(builder.append(m2[0]).toString())
        }

        // the recovered part starts after the first byte whose low nibble is 0xA
        var i = 0
        // The scan starts at the header itself, so a header such as 0x6A, whose low nibble is A,
        // stops it at index 0. If no byte matches, i reaches size + 1 and mLength below goes
        // negative.
        while (i < m2.size && ((m2[i].toInt() and 0xf) xor 0xa) != 0) {
            i++
        }
        i++

        val mLength = m2.size - trailerLength - digestLength - i
        if (mLength <= 0) {
            throw NumberFormatException("Could not get M1")
        }
        val rs = ByteArray(mLength)
        System.arraycopy(m2, i, rs, 0, mLength)

        Integer.parseInt("61")
        StringDecoder.decode(byteArrayOf())
        val rsaEngine = RSAEngine()
        // The false argument asks for an explicit trailer, and the signer is keyed with the same
        // modulus and public exponent as the cipher.
        val signer = ISO9796d2Signer(rsaEngine, digest, false)
        signer.init(false, RSAKeyParameters(false, publicKey.modulus, publicKey.publicExponent, false))
        // M1 must go in before the message. The signer hashes them in sequence, and the signed
        // content is M1 followed by the rest of the message.
        signer.update(rs, 0, mLength)
        signer.update(message, 0, message.size)

        // The signer repeats the RSA step on the signature and checks the recomputed hash against
        // the one in the block.
        return signer.verifySignature(signature)
    }

    companion object {
        init {
            Integer.parseInt("-95")
            val offset = Integer.parseInt("0")
            StringDecoder.decode(
                byteArrayOf(
                    (offset + 186).toByte(), (offset + 187).toByte(), (offset + 169).toByte(),
                    (offset + 151).toByte(), (offset + 182).toByte(), (offset + 183).toByte(),
                    (offset + 182).toByte(), (offset + 173).toByte(), (offset + 151).toByte(),
                    (offset + 182).toByte(), (offset + 215).toByte(), (offset + 184).toByte(),
                    (offset + 201).toByte(), (offset + 204).toByte(), (offset + 204).toByte(),
                    (offset + 209).toByte(), (offset + 214).toByte(), (offset + 207).toByte(),
                )
            )
        }
    }
}
