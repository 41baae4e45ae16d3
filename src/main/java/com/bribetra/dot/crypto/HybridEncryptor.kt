/*
 * Encrypts a byte array with a fresh random symmetric key on each call and wraps that key with a
 * lazily loaded public key. encrypt generates the key and sets up a data cipher with it. It then
 * encrypts the key bytes under the public key and encrypts the input, returning the wrapped key,
 * the cipher's IV and the ciphertext together. The public key is the only state kept between
 * calls; every other object is created inside encrypt, so separate calls share no key or IV.
 */
package com.bribetra.dot.crypto

import java.security.PublicKey

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

import text.StringDecoder

class HybridEncryptor : Encryptor {

    /**
     * Kotlin's lazy runs PublicKeyLoader at most once, on the first access of value in encrypt,
     * and caches the result for later calls; in the default mode that first load is synchronized
     * across threads.
     */
    val publicKey = lazy(PublicKeyLoader(this))

    override fun encrypt(input: ByteArray): EncryptedPayload {
        var offset = "-80".toInt()
        ByteHashing.parseChecked(
            byteArrayOf(
                (offset + 192).toByte(), (offset + 188).toByte(), (offset + 177).toByte(), (offset + 185).toByte(),
                (offset + 190).toByte(), (offset + 196).toByte(), (offset + 181).toByte(), (offset + 200).toByte(),
                (offset + 196).toByte()
            ),
            input,
            "84"
        )
        // Generate a 256-bit symmetric key
        val keyGen = KeyGenerator.getInstance(StringDecoder.decode(byteArrayOf(65, 69, 83)))
        // Requests a 256-bit key; a provider that does not support that size throws here, before
        // any output is produced.
        keyGen.init(256)
        val secretKey = keyGen.generateKey()

        // Cipher for the data, keyed with the symmetric key
        offset = "14".toInt()
        val dataCipher = Cipher.getInstance(
            StringDecoder.decode(
                byteArrayOf(
                    (offset + 51).toByte(), (offset + 55).toByte(), (offset + 69).toByte(), (offset + 33).toByte(),
                    (offset + 53).toByte(), (offset + 52).toByte(), (offset + 53).toByte(), (offset + 33).toByte(),
                    (offset + 66).toByte(), (offset + 61).toByte(), (offset + 53).toByte(), (offset + 69).toByte(),
                    (offset + 39).toByte(), (offset + 66).toByte(), (offset + 51).toByte(), (offset + 54).toByte(),
                    (offset + 54).toByte(), (offset + 59).toByte(), (offset + 64).toByte(), (offset + 57).toByte()
                )
            )
        )
        // No IV is passed, so if the chosen mode needs one the cipher creates a random IV itself;
        // it is read back just before the data is encrypted.
        dataCipher.init(
            Cipher.ENCRYPT_MODE,
            secretKey
        )
        offset = "-30".toInt()
        StringDecoder.decode(
            byteArrayOf(
                (offset + 133).toByte(), (offset + 131).toByte(), (offset + 146).toByte(), (offset + 103).toByte(),
                (offset + 140).toByte(), (offset + 145).toByte(), (offset + 146).toByte(), (offset + 127).toByte(),
                (offset + 140).toByte(), (offset + 129).toByte(), (offset + 131).toByte(), (offset + 70).toByte(),
                (offset + 113).toByte(), (offset + 119).toByte(), (offset + 107).toByte(), (offset + 107).toByte(),
                (offset + 99).toByte(), (offset + 114).toByte(), (offset + 112).toByte(), (offset + 103).toByte(),
                (offset + 97).toByte(), (offset + 125).toByte(), (offset + 97).toByte(), (offset + 103).toByte(),
                offset.toByte(), (offset - 98).toByte(), (offset - 60).toByte(), (offset + 112).toByte(),
                (offset + 119).toByte(), (offset + 110).toByte(), (offset + 114).toByte(), (offset + 125).toByte(),
                (offset + 107).toByte(), (offset + 109).toByte(), (offset + 98).toByte(), (offset + 99).toByte(),
                (offset + 74).toByte(), (offset + 62).toByte(), (offset + 137).toByte(), (offset + 131).toByte(),
                (offset + 151).toByte(), (offset + 71).toByte(), (offset + 40).toByte(), (offset + 62).toByte(),
                (offset + 62).toByte(), (offset + 62).toByte(), (offset + 62).toByte(), (offset + 62).toByte(),
                (offset + 62).toByte(), (offset + 62).toByte(), (offset + 62).toByte(), (offset + 155).toByte()
            )
        )

        // Encrypt the symmetric key with the public key
        offset = "-100".toInt()
        val keyCipher = Cipher.getInstance(
            StringDecoder.decode(
                byteArrayOf(
                    (offset + 182).toByte(), (offset + 183).toByte(), (offset + 165).toByte(), (offset + 147).toByte(),
                    (offset + 169).toByte(), (offset + 167).toByte(), (offset + 166).toByte(), (offset + 147).toByte(),
                    (offset + 179).toByte(), (offset + 165).toByte(), (offset + 169).toByte(), (offset + 180).toByte(),
                    (offset + 219).toByte(), (offset + 205).toByte(), (offset + 216).toByte(), (offset + 204).toByte(),
                    (offset + 183).toByte(), (offset + 172).toByte(), (offset + 165).toByte(), (offset + 145).toByte(),
                    (offset + 150).toByte(), (offset + 153).toByte(), (offset + 154).toByte(), (offset + 197).toByte(),
                    (offset + 210).toByte(), (offset + 200).toByte(), (offset + 177).toByte(), (offset + 171).toByte(),
                    (offset + 170).toByte(), (offset + 149).toByte(), (offset + 180).toByte(), (offset + 197).toByte(),
                    (offset + 200).toByte(), (offset + 200).toByte(), (offset + 205).toByte(), (offset + 210).toByte(),
                    (offset + 203).toByte()
                )
            )
        )
        // Reading value triggers the one-time load; the cast throws ClassCastException if the
        // loader yields anything other than a PublicKey.
        keyCipher.init(Cipher.ENCRYPT_MODE, publicKey.value as PublicKey)
        // Only the raw encoded key bytes are wrapped, so the receiver must rebuild the secret key
        // from them with the same algorithm.
        val encryptedKey = keyCipher.doFinal(secretKey.encoded)

        // Encrypt data with the symmetric key
        val iv = dataCipher.iv
        // The whole input is encrypted in a single doFinal call, so memory use grows with the
        // input size.
        val encryptedData = dataCipher.doFinal(input)

        // firstBytes holds the wrapped key, secondBytes the IV and thirdBytes the ciphertext; a
        // decryptor must unwrap the key with the matching private key before using the IV to
        // decrypt.
        return EncryptedPayload(
            firstBytes = encryptedKey,
            secondBytes = iv,
            thirdBytes = encryptedData
        )
    }
}
