/*
 * Provides the NFC module's DotLibrary implementation, whose only shown work is a license gate.
 * initialize passes byte arrays to StringDecoder, then reads a nested flag from the signed license
 * and either returns normally or throws IllegalStateException with a decoded message. deinitialize
 * has no state to release, so this class accepts calls in either order after construction.
 */
package com.bribetra.dot.nfc

import android.content.Context

import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.SignedLicense
import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.passport.NfcEngine
import text.StringDecoder

class DotNfcLibrary(private val dotNfcLibrary: NfcEngine = NfcEngine.DEFAULT) : DotLibrary {

    /**
     * Reports the fixed NFC identifier from CameraConfigurationDefaults, the same value for every
     * instance.
     */
    override val id: CameraConfigurationDefaults = CameraConfigurationDefaults.NFC

    /**
     * Has no body, so calling it before or after initialize, or more than once, has no effect
     * here.
     */
    override fun deinitialize() {
    }

    /**
     * Either returns without setting anything up or throws. No field is written, so a failed call
     * can be repeated with another license.
     */
    override fun initialize(context: Context, licenseFile: SignedLicense) {
        // Encoded strings are built from a parsed base plus fixed offsets
        val firstBase = "-108".toInt()
        // Each byte is the base plus a literal offset, cut to its low eight bits by toByte, so
        // sums above 127 wrap to negative byte values.
        val part216 = (firstBase + 216).toByte()
        val part213 = (firstBase + 213).toByte()
        val part209 = (firstBase + 209).toByte()
        StringDecoder.decode(byteArrayOf(part216, part213, (firstBase + 207).toByte(), part209,
                (firstBase + 218).toByte(), (firstBase + 223).toByte(), part209, (firstBase + 178).toByte(),
                part213, part216, part209))

        val secondBase = "-107".toInt()
        // Bytes that repeat are computed once into named values and reused at each position in the
        // array.
        val part215 = (secondBase + 215).toByte()
        val part212 = (secondBase + 212).toByte()
        val part208 = (secondBase + 208).toByte()
        StringDecoder.decode(byteArrayOf(part215, part212, (secondBase + 206).toByte(), part208,
                (secondBase + 217).toByte(), (secondBase + 222).toByte(), part208, (secondBase + 177).toByte(),
                part212, part215, part208))

        // The safe-call chain yields null when contract, dot, mobile or nfc is
        // missing. Comparing with true makes null and false both fail the check.
        if (licenseFile.licenseRef.contract?.dot?.mobile?.nfc?.enabled == true) {
            return
        } else {
            // Uses the same base-plus-offset scheme as above, and only the message byte array
            // differs.
            val messageBase = "5".toInt()
            val part68 = (messageBase + 68).toByte()
            val part105 = (messageBase + 105).toByte()
            val part113 = (messageBase + 113).toByte()
            val part92 = (messageBase + 92).toByte()
            val part103 = (messageBase + 103).toByte()
            val part100 = (messageBase + 100).toByte()
            val part95 = (messageBase + 95).toByte()
            val part27 = (messageBase + 27).toByte()
            val part94 = (messageBase + 94).toByte()
            val part96 = (messageBase + 96).toByte()
            val part110 = (messageBase + 110).toByte()
            val part97 = (messageBase + 97).toByte()
            val part106 = (messageBase + 106).toByte()
            val part109 = (messageBase + 109).toByte()
            val part79 = (messageBase + 79).toByte()
            val part93 = (messageBase + 93).toByte()
            val part41 = (messageBase + 41).toByte()
            val part111 = (messageBase + 111).toByte()
            val part107 = (messageBase + 107).toByte()
            val message = StringDecoder.decode(byteArrayOf(part68, part105, part113, part92, part103, part100,
                    part95, part27, part103, part100, part94, part96, part105, part110, part96, part27, part97,
                    part100, part103, part96, part27, part97, part106, part109, part27, (messageBase + 63).toByte(),
                    (messageBase + 74).toByte(), part79, part27, (messageBase + 73).toByte(),
                    (messageBase + 65).toByte(), (messageBase + 62).toByte(), part27, part103, part100, part93,
                    part109, part92, part109, (messageBase + 116).toByte(), part41, part27, part79, part106, part27,
                    part106, part93, part111, part92, part100, part105, part27, part92, part27, part113, part92,
                    part103, part100, part95, part27, part103, part100, part94, part96, part105, part110, part96,
                    part27, part97, part100, part103, part96, (messageBase + 39).toByte(), part27, part107, part103,
                    part96, part92, part110, part96, part27, part94, part106, part105, part111, part92, part94,
                    part111, part27, part110, (messageBase + 112).toByte(), part107, part107, part106, part109,
                    part111, (messageBase + 59).toByte(), part100, part105, part105, part106, part113, part92,
                    part111, part109, part100, part94, part110, part41, part94, part106, (messageBase + 104).toByte(),
                    part41))
            // Reached whenever the flag is not true. The decoded result is converted with toString
            // before it becomes the exception message.
            throw IllegalStateException(message.toString())
        }
    }
}
