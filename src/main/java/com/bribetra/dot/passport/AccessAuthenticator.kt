/*
 * Runs the two passport chip access-control steps, BAC and PACE, for a password given either as
 * MRZ fields or as a card access number, and reports each outcome both to a listener and as an
 * AccessControl result. BAC accepts only the MRZ form: it builds a BACKey, selects the ICAO applet
 * and transmits the key through the reader session, while a CAN makes it throw. PACE first selects
 * the master file, then reads EF.CardAccess, takes the first PACEInfo it finds and runs key
 * agreement with that entry's protocol and domain parameters. Both methods notify a listener
 * before returning, and PACE also does so before throwing when the card lists no PACEInfo. The
 * collaborators are held in constructor properties, and the class keeps no state of its own
 * between calls.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.access.AccessControl
import com.bribetra.dot.nfc.access.Password
import com.bribetra.dot.nfc.access.protocols.BacProtocol
import com.bribetra.dot.nfc.access.protocols.PaceProtocol
import org.jmrtd.BACKey
import org.jmrtd.PACEKeySpec
import org.jmrtd.protocol.PACEProtocol
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.PACEInfo

/**
 * Holds the collaborators the methods reach into: session supplies the card reader and its
 * listener, channel supplies the transport and the reader listener used by BAC, and status handles
 * logging, applet selection and the chip service used to select the master file.
 */
class AccessAuthenticator(
    val session: ReaderConfiguration,
    val channel: ReaderSession,
    val status: StatusLogger,
    val listener: ResultListener,
) {

    /**
     * Returns a BAC result only for the MRZ form. The value is fixed to Approved once the transmit
     * call returns, so any failure in applet selection or transmission reaches the caller as an
     * exception and the reader listener is not notified.
     */
    fun authenticateBac(
        password: Password,
    ): AccessControl.Result.Bac {
        val result = when (password) {
            is Password.MachineReadableZone -> {
                val mrzKeySpec = BACKey(
                    password.documentNumber,
                    password.dateOfBirth,
                    password.dateOfExpiry,
                )
                // Applet selection runs before the key spec is sent, with the flag false on this
                // path; the PACE path passes true, and only after key agreement succeeds.
                status.selectIcaoApplet(false)
                channel.readerTransport.transmit(mrzKeySpec)
                BacProtocol.Result.Approved
            }

            is Password.CardAccessNumber -> {
                // The CAN branch never completes. It builds an exception message by adding each
                // listed offset to this base value and converting every sum to a byte, then
                // throws, so onBacResult is never reached for a CAN.
                val canBase = Integer.parseInt("105")
                throw RuntimeException(
                    String(
                        byteArrayOf(
                            (canBase - 39).toByte(),
                            (canBase - 40).toByte(),
                            (canBase - 38).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 8).toByte(),
                            (canBase - 6).toByte(),
                            (canBase - 6).toByte(),
                            (canBase - 4).toByte(),
                            (canBase + 10).toByte(),
                            (canBase + 10).toByte(),
                            (canBase - 73).toByte(),
                            (canBase + 7).toByte(),
                            (canBase + 9).toByte(),
                            (canBase + 6).toByte(),
                            (canBase + 11).toByte(),
                            (canBase + 6).toByte(),
                            (canBase - 6).toByte(),
                            (canBase + 6).toByte(),
                            (canBase + 3).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 5).toByte(),
                            (canBase + 6).toByte(),
                            (canBase - 4).toByte(),
                            (canBase + 10).toByte(),
                            (canBase - 73).toByte(),
                            (canBase + 5).toByte(),
                            (canBase + 6).toByte(),
                            (canBase + 11).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 8).toByte(),
                            (canBase - 6).toByte(),
                            (canBase - 6).toByte(),
                            (canBase - 4).toByte(),
                            (canBase + 7).toByte(),
                            (canBase + 11).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 38).toByte(),
                            (canBase - 8).toByte(),
                            (canBase + 9).toByte(),
                            (canBase - 5).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 40).toByte(),
                            (canBase - 6).toByte(),
                            (canBase - 6).toByte(),
                            (canBase - 4).toByte(),
                            (canBase + 10).toByte(),
                            (canBase + 10).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 27).toByte(),
                            (canBase + 12).toByte(),
                            (canBase + 4).toByte(),
                            (canBase - 7).toByte(),
                            (canBase - 4).toByte(),
                            (canBase + 9).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 8).toByte(),
                            (canBase + 10).toByte(),
                            (canBase - 73).toByte(),
                            (canBase - 8).toByte(),
                            (canBase - 73).toByte(),
                            (canBase + 7).toByte(),
                            (canBase - 8).toByte(),
                            (canBase + 10).toByte(),
                            (canBase + 10).toByte(),
                            (canBase + 14).toByte(),
                            (canBase + 6).toByte(),
                            (canBase + 9).toByte(),
                            (canBase - 5).toByte(),
                            (canBase - 59).toByte(),
                        ),
                    ),
                )
            }
        }

        // Wrapping and notifying happen only after a result exists, so the reader listener hears
        // about BAC exactly when this method returns normally.
        val bac = AccessControl.Result.Bac(result)
        channel.readerListener.onBacResult(result)
        return bac
    }

    /**
     * Builds the PACE key input from the password, selects the master file, reads EF.CardAccess
     * and runs key agreement using the first PACEInfo entry. It returns a Pace result only when
     * that agreement completes, and throws otherwise.
     */
    fun authenticatePace(
        password: Password,
    ): AccessControl.Result.Pace {
        // Second argument is the PACE key reference: 1 for the MRZ, 2 for the CAN
        val keyInput = when (password) {
            is Password.MachineReadableZone -> {
                // The same three MRZ fields as in BAC are used, but here the key spec is not
                // transmitted; it only feeds the key seed computed below.
                val mrzKeySpec = BACKey(
                    password.documentNumber,
                    password.dateOfBirth,
                    password.dateOfExpiry,
                )
                // The MRZ key spec passes through PACEProtocol.computeKeySeedForPACE before being
                // paired with key reference 1.
                PACEKeySpec(PACEProtocol.computeKeySeedForPACE(mrzKeySpec), 1.toByte())
            }

            is Password.CardAccessNumber -> {
                // The CAN is used as its raw character bytes, so a CAN of "123456" becomes the six
                // bytes 0x31 to 0x36; no check of its length or digits happens here.
                PACEKeySpec(password.value.toByteArray(charset = Charsets.UTF_8), 2.toByte())
            }
        }

        // Master file selection is wrapped so that any failure is logged with its exception and
        // rethrown unchanged; nothing after this block runs unless the select succeeded.
        try {
            // The entry log text is assembled from this base plus per-character offsets, each sum
            // narrowed to a byte; the null second argument passes no throwable.
            val startBase = Integer.parseInt("-100")
            status.logEntry(
                String(
                    byteArrayOf(
                        (startBase + 215).toByte(),
                        (startBase + 201).toByte(),
                        (startBase + 210).toByte(),
                        (startBase + 200).toByte(),
                        (startBase + 183).toByte(),
                        (startBase + 201).toByte(),
                        (startBase + 208).toByte(),
                        (startBase + 201).toByte(),
                        (startBase + 199).toByte(),
                        (startBase + 216).toByte(),
                        (startBase + 177).toByte(),
                        (startBase + 170).toByte(),
                    ),
                ),
                null,
            )

            // EF.CardAccess is read from the master file, so this select has to come before the
            // file read below.
            status.chipService.state.sendSelectMF()

            // The follow-up message is built the same way and is logged only after sendSelectMF
            // returns without throwing.
            val successBase = Integer.parseInt("57")
            StatusLogger.logMessage(
                status,
                String(
                    byteArrayOf(
                        (successBase + 58).toByte(),
                        (successBase + 44).toByte(),
                        (successBase + 53).toByte(),
                        (successBase + 43).toByte(),
                        (successBase + 26).toByte(),
                        (successBase + 44).toByte(),
                        (successBase + 51).toByte(),
                        (successBase + 44).toByte(),
                        (successBase + 42).toByte(),
                        (successBase + 59).toByte(),
                        (successBase + 20).toByte(),
                        (successBase + 13).toByte(),
                    ),
                )
            )
        } catch (e: Exception) {
            // The error text uses its own base and offsets and is logged together with the caught
            // exception before that exception propagates.
            val failureBase = Integer.parseInt("113")
            status.logError(
                String(
                    byteArrayOf(
                        (failureBase + 2).toByte(),
                        (failureBase - 12).toByte(),
                        (failureBase - 3).toByte(),
                        (failureBase - 13).toByte(),
                        (failureBase - 30).toByte(),
                        (failureBase - 12).toByte(),
                        (failureBase - 5).toByte(),
                        (failureBase - 12).toByte(),
                        (failureBase - 14).toByte(),
                        (failureBase + 3).toByte(),
                        (failureBase - 36).toByte(),
                        (failureBase - 43).toByte(),
                    ),
                ), e
            )
            throw e
        }

        // The file reader and the card session used for key agreement both come from this one card
        // reader, so the file read and the PACE exchange go through the same session.
        val cardService = session.cardReader

        // 284 = 0x011C, the file identifier of EF.CardAccess
        val cardAccessFile = cardService.fileReader.createFile(
            cardService.cardSession,
            284.toShort(),
            CardAccessFile::class.java,
        ) as CardAccessFile?

        val result = cardAccessFile
            ?.securityInfos
            ?.filterIsInstance<PACEInfo>()
            ?.firstOrNull()
            ?.let { paceInfo ->
                val objectIdentifier = paceInfo.objectIdentifier
                // Only the first PACEInfo among the security infos is used. A missing file, null
                // security infos or a list without any PACEInfo each fall through the ?. chain to
                // the ?: default of NotSupported.
                val parameterIdentifier = paceInfo.parameterId
                // toParameterSpec turns the standardized domain parameter id read from the card
                // into the algorithm parameters; the raw id is also passed on to key agreement.
                val paceKeySpec = PACEInfo.toParameterSpec(parameterIdentifier)
                // Key agreement combines the key input built above with the protocol OID the card
                // advertises. An exception here leaves the method before the listener is notified.
                val keyAgreementResult = cardService.cardSession.startKeyAgreement(
                    keyInput,
                    objectIdentifier,
                    paceKeySpec,
                    parameterIdentifier,
                )
                // Approved keeps only the mapping type reported by the agreement result.
                PaceProtocol.Result.Approved(keyAgreementResult.mappingType)
            }
            ?: PaceProtocol.Result.NotSupported

        // The listener is told the outcome before the branch below, so it receives NotSupported
        // even though the method then throws.
        session.listener.onPaceResult(result)
        return when (result) {
            is PaceProtocol.Result.Approved -> {
                // After a successful agreement the applet is selected with the flag true, and only
                // then is the PACE result returned.
                status.selectIcaoApplet(true)
                AccessControl.Result.Pace(result)
            }

            is PaceProtocol.Result.NotSupported -> {
                // When no PACEInfo was found, the method throws with a message assembled from this
                // base and the offsets below, rather than returning a result.
                val unsupportedBase = Integer.parseInt("-110")
                throw RuntimeException(
                    String(
                        byteArrayOf(
                            (unsupportedBase + 190).toByte(),
                            (unsupportedBase + 175).toByte(),
                            (unsupportedBase + 177).toByte(),
                            (unsupportedBase + 179).toByte(),
                            (unsupportedBase + 142).toByte(),
                            (unsupportedBase + 207).toByte(),
                            (unsupportedBase + 209).toByte(),
                            (unsupportedBase + 209).toByte(),
                            (unsupportedBase + 211).toByte(),
                            (unsupportedBase + 225).toByte(),
                            (unsupportedBase + 225).toByte(),
                            (unsupportedBase + 142).toByte(),
                            (unsupportedBase + 222).toByte(),
                            (unsupportedBase + 224).toByte(),
                            (unsupportedBase + 221).toByte(),
                            (unsupportedBase + 226).toByte(),
                            (unsupportedBase + 221).toByte(),
                            (unsupportedBase + 209).toByte(),
                            (unsupportedBase + 221).toByte(),
                            (unsupportedBase + 218).toByte(),
                            (unsupportedBase + 142).toByte(),
                            (unsupportedBase + 220).toByte(),
                            (unsupportedBase + 221).toByte(),
                            (unsupportedBase + 226).toByte(),
                            (unsupportedBase + 142).toByte(),
                            (unsupportedBase + 225).toByte(),
                            (unsupportedBase + 227).toByte(),
                            (unsupportedBase + 222).toByte(),
                            (unsupportedBase + 222).toByte(),
                            (unsupportedBase + 221).toByte(),
                            (unsupportedBase + 224).toByte(),
                            (unsupportedBase + 226).toByte(),
                            (unsupportedBase + 211).toByte(),
                            (unsupportedBase + 210).toByte(),
                            (unsupportedBase + 156).toByte(),
                        ),
                    ),
                )
            }
        }
    }

}
