/*
 * Stand-in for an e-passport chip (a device the tests and the example cannot have): it answers the
 * APDUs a reader sends over IsoDep, computing each answer. Plain SELECT of the eMRTD application
 * and of the master file, GET CHALLENGE and EXTERNAL AUTHENTICATE for BAC (3DES keys from the MRZ),
 * then secure messaging (3DES, retail MAC) for SELECT EF and READ BINARY (B0, and B1 past offset 32767)
 * over the LDS files given, and INTERNAL AUTHENTICATE (active authentication, ISO 9796-2 RSA) when an
 * AA key is given.
 */
package com.bribetra.dot.stub.nfc

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateCrtKey
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.engines.RSAEngine
import org.bouncycastle.crypto.params.RSAKeyParameters
import org.bouncycastle.crypto.signers.ISO9796d2Signer
import org.jmrtd.BACKey
import org.jmrtd.Util

class SimulatedPassportChip(
    private val files: Map<Short, ByteArray>,
    documentNumber: String,
    dateOfBirth: String,
    dateOfExpiry: String,
    private val activeAuthenticationKey: PrivateKey? = null
) {
    private val random = SecureRandom()
    private val keySeed = BACKey(documentNumber, dateOfBirth, dateOfExpiry).key
    private val staticEnc = Util.deriveKey(keySeed, Util.ENC_MODE)
    private val staticMac = Util.deriveKey(keySeed, Util.MAC_MODE)
    private var challenge: ByteArray? = null
    private var sessionEnc: SecretKey? = null
    private var sessionMac: SecretKey? = null
    private var ssc = 0L
    private var selected: ByteArray? = null

    /** The number of APDUs answered so far. */
    var exchanges = 0
        private set

    @Synchronized
    fun transceive(apdu: ByteArray): ByteArray {
        exchanges++
        return if (apdu[0].toInt() and 0x0C == 0x0C && sessionMac != null) secure(apdu) else plain(apdu)
    }

    private fun plain(apdu: ByteArray): ByteArray {
        val ins = apdu[1].toInt() and 0xFF
        val data = commandData(apdu)
        return when (ins) {
            0xA4 -> if (apdu[2].toInt() == 4 || data.contentEquals(byteArrayOf(0x3F, 0))) OK else NOT_FOUND
            0x84 -> ByteArray(8).also { random.nextBytes(it); challenge = it } + OK
            0x82 -> externalAuthenticate(data)
            else -> byteArrayOf(0x6D, 0)
        }
    }

    private fun externalAuthenticate(data: ByteArray): ByteArray {
        val rndIcc = challenge ?: return CONDITIONS_NOT_SATISFIED
        challenge = null
        sessionMac = null
        if (data.size != 40 || !mac(staticMac, data.copyOf(32)).contentEquals(data.copyOfRange(32, 40))) return AUTH_FAILED
        val s = cipher(Cipher.DECRYPT_MODE, staticEnc, data.copyOf(32))
        if (!s.copyOfRange(8, 16).contentEquals(rndIcc)) return AUTH_FAILED
        val rndIfd = s.copyOf(8)
        val kIcc = ByteArray(16).also { random.nextBytes(it) }
        val r = cipher(Cipher.ENCRYPT_MODE, staticEnc, rndIcc + rndIfd + kIcc)
        val seed = ByteArray(16) { (s[16 + it].toInt() xor kIcc[it].toInt()).toByte() }
        sessionEnc = Util.deriveKey(seed, Util.ENC_MODE)
        sessionMac = Util.deriveKey(seed, Util.MAC_MODE)
        ssc = ByteBuffer.wrap(rndIcc.copyOfRange(4, 8) + rndIfd.copyOfRange(4, 8)).long
        return r + mac(staticMac, r) + OK
    }

    private fun secure(apdu: ByteArray): ByteArray {
        val body = commandData(apdu)
        var encrypted: ByteArray? = null
        var le = 0
        var macInput = ByteArray(0)
        var checksum: ByteArray? = null
        var i = 0
        while (i < body.size) {
            val tag = body[i].toInt() and 0xFF
            val length = body[i + 1].toInt() and 0xFF
            val value = body.copyOfRange(i + 2, i + 2 + length)
            when (tag) {
                0x87 -> encrypted = value.copyOfRange(1, value.size)
                0x85 -> encrypted = value
                0x97 -> le = value.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) }.let { if (it == 0) 256 else it }
                0x8E -> checksum = value
            }
            if (tag != 0x8E) macInput += body.copyOfRange(i, i + 2 + length)
            i += 2 + length
        }
        ssc++
        val header = Util.pad(apdu.copyOf(4), 8)
        if (checksum == null || !mac(sessionMac!!, sscBytes() + header + macInput).contentEquals(checksum)) {
            sessionMac = null
            return SM_DATA_INCORRECT
        }
        val data = encrypted?.let { unpad(cipher(Cipher.DECRYPT_MODE, sessionEnc!!, it)) } ?: ByteArray(0)
        val (response, sw) = when (apdu[1].toInt() and 0xFF) {
            0xA4 -> ByteArray(0) to (if (files.containsKey(fid(data))) OK.also { selected = files[fid(data)] } else NOT_FOUND)
            0xB0 -> readBinary(((apdu[2].toInt() and 0x7F) shl 8) or (apdu[3].toInt() and 0xFF), le)
            // READ BINARY with the offset in data object 54 and the bytes answered in data object 53, less its header.
            0xB1 -> readBinary(data.copyOfRange(2, 2 + data[1]).fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) }, le - if (le < 130) 2 else 3)
                .let { (bytes, sw) -> (if (bytes.isEmpty()) bytes else tlv(0x53, bytes)) to sw }
            0x88 -> internalAuthenticate(data)
            else -> ByteArray(0) to byteArrayOf(0x6D, 0)
        }
        if (sw.contentEquals(NOT_FOUND) || sw.contentEquals(SECURITY_NOT_SATISFIED)) return sw
        ssc++
        val out = ByteArrayOutputStream()
        if (response.isNotEmpty()) {
            val enc = cipher(Cipher.ENCRYPT_MODE, sessionEnc!!, Util.pad(response, 8))
            out.write(tlv(0x87, byteArrayOf(1) + enc))
        }
        out.write(tlv(0x99, sw))
        val protected = out.toByteArray()
        return protected + tlv(0x8E, mac(sessionMac!!, sscBytes() + protected)) + sw
    }

    private fun readBinary(offset: Int, le: Int): Pair<ByteArray, ByteArray> {
        val file = selected ?: return ByteArray(0) to CONDITIONS_NOT_SATISFIED
        if (offset > file.size) return ByteArray(0) to byteArrayOf(0x6B, 0)
        return file.copyOfRange(offset, minOf(file.size, offset + le)) to OK
    }

    private fun internalAuthenticate(challenge: ByteArray): Pair<ByteArray, ByteArray> {
        val key = activeAuthenticationKey as? RSAPrivateCrtKey ?: return ByteArray(0) to byteArrayOf(0x6D, 0)
        val signer = ISO9796d2Signer(RSAEngine(), SHA1Digest(), true)
        signer.init(true, RSAKeyParameters(true, key.modulus, key.privateExponent))
        // The chip's own nonce M1 fills the recoverable part; the challenge is the non-recoverable M2.
        val nonce = ByteArray((key.modulus.bitLength() + 7) / 8 - 22).also { random.nextBytes(it) }
        signer.update(nonce, 0, nonce.size)
        signer.update(challenge, 0, challenge.size)
        return signer.generateSignature() to OK
    }

    private fun fid(data: ByteArray): Short = (((data[0].toInt() and 0xFF) shl 8) or (data[1].toInt() and 0xFF)).toShort()

    private fun sscBytes(): ByteArray = ByteBuffer.allocate(8).putLong(ssc).array()

    private fun mac(key: SecretKey, data: ByteArray): ByteArray =
        Mac.getInstance("ISO9797Alg3Mac").run { init(key); doFinal(Util.pad(data, 8)) }

    private fun cipher(mode: Int, key: SecretKey, data: ByteArray): ByteArray =
        Cipher.getInstance("DESede/CBC/NoPadding").run { init(mode, key, IvParameterSpec(ByteArray(8))); doFinal(data) }

    private fun unpad(data: ByteArray): ByteArray = data.copyOf(data.indexOfLast { it == 0x80.toByte() })

    private fun tlv(tag: Int, value: ByteArray): ByteArray =
        (if (value.size < 0x80) byteArrayOf(tag.toByte(), value.size.toByte())
        else byteArrayOf(tag.toByte(), 0x81.toByte(), value.size.toByte())) + value

    // Lc and the data of a short APDU, if any.
    private fun commandData(apdu: ByteArray): ByteArray =
        if (apdu.size > 5) apdu.copyOfRange(5, 5 + (apdu[4].toInt() and 0xFF)) else ByteArray(0)

    private companion object {
        val OK = byteArrayOf(0x90.toByte(), 0)
        val NOT_FOUND = byteArrayOf(0x6A, 0x82.toByte())
        val AUTH_FAILED = byteArrayOf(0x63, 0)
        val SECURITY_NOT_SATISFIED = byteArrayOf(0x69, 0x82.toByte())
        val CONDITIONS_NOT_SATISFIED = byteArrayOf(0x69, 0x85.toByte())
        val SM_DATA_INCORRECT = byteArrayOf(0x69, 0x88.toByte())
    }
}
