/*
 * Turns authentication status and protocol enum constants into text labels. Each label is held as
 * a byte array whose entries are a base value plus a per-byte offset. The array is rebuilt and
 * passed to StringDecoder on every call rather than stored. The three functions keep no state and
 * do not depend on each other, so they can be called in any order, including from Java as static
 * methods.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus
import text.StringDecoder

/**
 * Each when is used as an expression with no else branch, so the compiler requires a branch for
 * every enum constant. Adding a constant to any of these enums breaks compilation here until a
 * label is added.
 */
object AuthenticationMessages {

    @JvmStatic
    fun dataStatusName(status: DataAuthenticationStatus.Status): String = when (status) {
        DataAuthenticationStatus.Status.AUTHENTICATED -> {
            // The base is parsed from a string at runtime and the offsets below are relative to
            // it, so base and offsets must change together.
            val base = Integer.parseInt("92")
            StringDecoder.decode(
                byteArrayOf(
                    (base + 5).toByte(), (base + 25).toByte(), (base + 24).toByte(), (base + 12).toByte(),
                    (base + 9).toByte(), (base + 18).toByte(), (base + 24).toByte(), (base + 13).toByte(),
                    (base + 7).toByte(), (base + 5).toByte(), (base + 24).toByte(), (base + 9).toByte(),
                    (base + 8).toByte()
                )
            )
        }
        DataAuthenticationStatus.Status.DENIED -> {
            // Each branch parses its own base, so the branches are independent and editing one
            // label leaves the others untouched.
            val base = Integer.parseInt("-6")
            StringDecoder.decode(
                byteArrayOf(
                    (base + 106).toByte(), (base + 107).toByte(), (base + 116).toByte(), (base + 111).toByte(),
                    (base + 107).toByte(), (base + 106).toByte()
                )
            )
        }
        // This branch only names the status. Nothing here checks certificates.
        DataAuthenticationStatus.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED -> {
            val base = Integer.parseInt("15")
            StringDecoder.decode(
                byteArrayOf(
                    (base + 82).toByte(), (base + 102).toByte(), (base + 101).toByte(), (base + 89).toByte(),
                    (base + 96).toByte(), (base + 99).toByte(), (base + 90).toByte(), (base + 101).toByte(),
                    (base + 106).toByte(), (base + 80).toByte(), (base + 84).toByte(), (base + 86).toByte(),
                    (base + 99).toByte(), (base + 101).toByte(), (base + 90).toByte(), (base + 87).toByte(),
                    (base + 90).toByte(), (base + 84).toByte(), (base + 82).toByte(), (base + 101).toByte(),
                    (base + 86).toByte(), (base + 100).toByte(), (base + 80).toByte(), (base + 95).toByte(),
                    (base + 96).toByte(), (base + 101).toByte(), (base + 80).toByte(), (base + 97).toByte(),
                    (base + 99).toByte(), (base + 96).toByte(), (base + 103).toByte(), (base + 90).toByte(),
                    (base + 85).toByte(), (base + 86).toByte(), (base + 85).toByte()
                )
            )
        }
    }

    /**
     * There is a single branch, and the when must be exhaustive, so this Protocol enum holds only
     * this one constant.
     */
    @JvmStatic
    fun dataProtocolName(protocol: DataAuthenticationStatus.Protocol): String = when (protocol) {
        DataAuthenticationStatus.Protocol.PASSIVE_AUTHENTICATION -> {
            val base = Integer.parseInt("-127")
            StringDecoder.decode(
                byteArrayOf(
                    (base + 239).toByte(), (base + 224).toByte(), (base + 242).toByte(), (base + 242).toByte(),
                    (base + 232).toByte(), (base + 245).toByte(), (base + 228).toByte(), (base + 222).toByte(),
                    (base + 224).toByte(), (base + 244).toByte(), (base + 243).toByte(), (base + 231).toByte(),
                    (base + 228).toByte(), (base + 237).toByte(), (base + 243).toByte(), (base + 232).toByte(),
                    (base + 226).toByte(), (base + 224).toByte(), (base + 243).toByte(), (base + 232).toByte(),
                    (base + 238).toByte(), (base + 237).toByte()
                )
            )
        }
    }

    /**
     * The protocol is nullable in and out. A missing protocol yields null rather than a label, so
     * callers must handle a null return.
     */
    @JvmStatic
    fun chipProtocolName(protocol: ChipAuthenticationStatus.Protocol?): String? = when (protocol) {
        // Null is matched first, which leaves the enum branches to handle only real constants.
        null -> null
        // The three chip protocol branches use the same base-plus-offset scheme, each with its own
        // base.
        ChipAuthenticationStatus.Protocol.PACE_CHIP_AUTHENTICATION_MAPPING -> {
            val base = Integer.parseInt("26")
            StringDecoder.decode(
                byteArrayOf(
                    (base + 86).toByte(), (base + 71).toByte(), (base + 73).toByte(), (base + 75).toByte(),
                    (base + 69).toByte(), (base + 73).toByte(), (base + 78).toByte(), (base + 79).toByte(),
                    (base + 86).toByte(), (base + 69).toByte(), (base + 71).toByte(), (base + 91).toByte(),
                    (base + 90).toByte(), (base + 78).toByte(), (base + 75).toByte(), (base + 84).toByte(),
                    (base + 90).toByte(), (base + 79).toByte(), (base + 73).toByte(), (base + 71).toByte(),
                    (base + 90).toByte(), (base + 79).toByte(), (base + 85).toByte(), (base + 84).toByte(),
                    (base + 69).toByte(), (base + 83).toByte(), (base + 71).toByte(), (base + 86).toByte(),
                    (base + 86).toByte(), (base + 79).toByte(), (base + 84).toByte(), (base + 77).toByte()
                )
            )
        }
        ChipAuthenticationStatus.Protocol.CHIP_AUTHENTICATION -> {
            // With a zero base, each byte is simply its offset.
            val base = Integer.parseInt("0")
            StringDecoder.decode(
                byteArrayOf(
                    (base + 99).toByte(), (base + 104).toByte(), (base + 105).toByte(), (base + 112).toByte(),
                    (base + 95).toByte(), (base + 97).toByte(), (base + 117).toByte(), (base + 116).toByte(),
                    (base + 104).toByte(), (base + 101).toByte(), (base + 110).toByte(), (base + 116).toByte(),
                    (base + 105).toByte(), (base + 99).toByte(), (base + 97).toByte(), (base + 116).toByte(),
                    (base + 105).toByte(), (base + 111).toByte(), (base + 110).toByte()
                )
            )
        }
        ChipAuthenticationStatus.Protocol.ACTIVE_AUTHENTICATION -> {
            val base = Integer.parseInt("64")
            StringDecoder.decode(
                byteArrayOf(
                    (base + 33).toByte(), (base + 35).toByte(), (base + 52).toByte(), (base + 41).toByte(),
                    (base + 54).toByte(), (base + 37).toByte(), (base + 31).toByte(), (base + 33).toByte(),
                    (base + 53).toByte(), (base + 52).toByte(), (base + 40).toByte(), (base + 37).toByte(),
                    (base + 46).toByte(), (base + 52).toByte(), (base + 41).toByte(), (base + 35).toByte(),
                    (base + 33).toByte(), (base + 52).toByte(), (base + 41).toByte(), (base + 47).toByte(),
                    (base + 46).toByte()
                )
            )
        }
    }
}
