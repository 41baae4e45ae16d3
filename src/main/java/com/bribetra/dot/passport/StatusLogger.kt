/*
 * Wraps each passport-chip operation of a DocumentAuthenticator with uniform logging sent to a
 * ResultListener. Every public operation follows one order: log an entry with the operation label
 * and its arguments, delegate to chipService or its state, log completion, and return the
 * delegate's result unchanged. When the delegate throws, the error is logged under the same label
 * and the caught exception is rethrown, so callers see the same failure they would get without the
 * wrapper. The companion methods log completion records and raw APDU command and response bytes
 * through the sink of a given instance.
 */
package com.bribetra.dot.passport

import app.nfc.ChannelListener
import java.math.BigInteger
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import net.sf.scuba.smartcards.APDUEvent
import net.sf.scuba.smartcards.APDUListener
import net.sf.scuba.smartcards.CardFileInputStream
import org.jmrtd.AccessKeySpec
import org.jmrtd.BACKey
import org.jmrtd.protocol.AAResult
import org.jmrtd.protocol.BACResult
import org.jmrtd.protocol.EACCAResult
import org.jmrtd.protocol.PACEResult
import text.StringDecoder

/**
 * Holds no state beyond the two constructor properties and the listener; both are public, so the
 * companion methods can reach the sink through any instance passed to them.
 */
class StatusLogger(
    val chipService: DocumentAuthenticator,
    val logger: ResultListener
) {

    /**
     * Built once per instance with a reference to this object; as an APDUListener it is notified
     * of command and response exchanges only after being registered with a card service.
     */
    val listener: APDUListener = ChannelListener(this)

    fun authenticateKey(keyId: BigInteger?, oid: String, publicKeyOid: String, publicKey: PublicKey): EACCAResult {
        try {
            // The entry is logged before the delegate runs, so a failure inside the chip call
            // still leaves the attempted arguments in the log.
            logEntry(
                StringDecoder.decode(byteArrayOf(100, 111, 69, 65, 67, 67, 65)),
                "keyId = " + keyId + "" + oid + ", publicKeyOID = " + publicKeyOid + ", publicKey = " + publicKey
            )
            val result = chipService.performPace(keyId, oid, publicKeyOid, publicKey)
            // Completion is logged only after the delegate returns normally; on an exception
            // control jumps to the catch block and no completion record is written.
            logMessage(this, StringDecoder.decode(byteArrayOf(100, 111, 69, 65, 67, 67, 65)))
            return result
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf(100, 111, 69, 65, 67, 67, 65)), e)
            // Rethrowing the caught exception keeps its type and stack trace for the caller; the
            // wrapper only adds a log record.
            throw e
        }
    }

    fun open() {
        try {
            logEntry(StringDecoder.decode(byteArrayOf()), null)
            // Opening acts on chipService.state rather than on chipService itself, through the
            // same log-then-delegate pattern as the protocol calls.
            chipService.state.open()
            logMessage(this, StringDecoder.decode(byteArrayOf()))
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf()), e)
            throw e
        }
    }

    fun startKeyAgreement(
        keySpec: AccessKeySpec,
        oid: String,
        params: AlgorithmParameterSpec,
        parameterId: BigInteger
    ): PACEResult {
        try {
            logEntry(
                StringDecoder.decode(byteArrayOf()),
                "keySpec = " + keySpec + "" + oid + ", params = " + params + ", parameterId = " + parameterId
            )
            val result = chipService.performPaceKeyAgreement(keySpec, oid, params, parameterId)
            logMessage(this, StringDecoder.decode(byteArrayOf()))
            return result
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf()), e)
            throw e
        }
    }

    fun close() {
        try {
            logEntry(StringDecoder.decode(byteArrayOf()), null)
            chipService.state.close()
            logMessage(this, StringDecoder.decode(byteArrayOf()))
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf()), e)
            throw e
        }
    }

    /**
     * Unlike the other wrappers this has no catch block, so an exception thrown by the state check
     * propagates without a logError record.
     */
    fun isConnectionLost(e: Exception): Boolean {
        logEntry(
            StringDecoder.decode(byteArrayOf(105, 115, 67, 111, 110, 110, 101, 99, 116, 105, 111, 110, 76, 111, 115, 116)),
            null
        )
        val connectionLost = chipService.state.isConnectionLost(e)
        logMessage(
            this,
            StringDecoder.decode(byteArrayOf(105, 115, 67, 111, 110, 110, 101, 99, 116, 105, 111, 110, 76, 111, 115, 116))
        )
        return connectionLost
    }

    fun selectIcaoApplet(hasPACESucceeded: Boolean) {
        try {
            logEntry(
                StringDecoder.decode(byteArrayOf(115, 101, 110, 100, 83, 101, 108, 101, 99, 116, 65, 112, 112, 108, 101, 116)),
                "hasPACESucceeded = " + hasPACESucceeded
            )
            // The flag is forwarded unchanged, and the entry log shows it as "hasPACESucceeded =
            // true" or "hasPACESucceeded = false".
            chipService.state.sendSelectApplet(hasPACESucceeded)
            logMessage(
                this,
                StringDecoder.decode(byteArrayOf(115, 101, 110, 100, 83, 101, 108, 101, 99, 116, 65, 112, 112, 108, 101, 116))
            )
        } catch (e: Exception) {
            logError(
                StringDecoder.decode(byteArrayOf(115, 101, 110, 100, 83, 101, 108, 101, 99, 116, 65, 112, 112, 108, 101, 116)),
                e
            )
            throw e
        }
    }

    fun transmit(keySpec: BACKey): BACResult {
        try {
            // Prefixing an empty string converts the key to its string form, so the logged data is
            // keySpec.toString().
            logEntry(StringDecoder.decode(byteArrayOf()), "" + keySpec)
            val result = chipService.performBac(keySpec)
            logMessage(this, StringDecoder.decode(byteArrayOf()))
            return result
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf()), e)
            throw e
        }
    }

    fun performChipAuthentication(chipKey: PublicKey, challenge: ByteArray): AAResult {
        try {
            // The digest and signature algorithm fields are logged as the fixed text null, since
            // neither value is passed to performActiveAuth.
            logEntry(
                StringDecoder.decode(byteArrayOf(100, 111, 65, 65)),
                "publicKey = " + chipKey + ", digestAlgorithm = null, signatureAlgorithm = null, challenge = " + challenge
            )
            val result = chipService.performActiveAuth(chipKey, challenge)
            logMessage(this, StringDecoder.decode(byteArrayOf(100, 111, 65, 65)))
            return result
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf(100, 111, 65, 65)), e)
            throw e
        }
    }

    fun readBinary(offset: Short): CardFileInputStream {
        try {
            logEntry(
                StringDecoder.decode(byteArrayOf(103, 101, 116, 73, 110, 112, 117, 116, 83, 116, 114, 101, 97, 109)),
                "" + offset
            )
            val state = chipService.state
            // The lock on the state object is held only while the stream is obtained, excluding
            // other code that synchronizes on the same object during that step; reads from the
            // returned stream happen after the lock is released.
            val response = synchronized(state) {
                state.getInputStream(offset)
            }
            logMessage(
                this,
                StringDecoder.decode(byteArrayOf(103, 101, 116, 73, 110, 112, 117, 116, 83, 116, 114, 101, 97, 109))
            )
            return response
        } catch (e: Exception) {
            logError(
                StringDecoder.decode(byteArrayOf(103, 101, 116, 73, 110, 112, 117, 116, 83, 116, 114, 101, 97, 109)),
                e
            )
            throw e
        }
    }

    /**
     * Sends a start-of-operation record through logDetail with a fixed source label first, the
     * operation label second and the argument text third; data is null for operations without
     * arguments, such as open, close and isConnectionLost.
     */
    fun logEntry(status: String, data: String?) {
        logger.logDetail(
            StringDecoder.decode(byteArrayOf(112, 97, 115, 115, 112, 111, 114, 116, 83, 101, 114, 118, 105, 99, 101, 65, 100, 97, 112, 116, 101, 114)),
            status,
            data
        )
    }

    /**
     * Uses the same fixed source label as logEntry, paired with the exception object so the sink
     * receives the failure itself rather than only its message.
     */
    fun logError(status: String, e: Exception) {
        logger.logError(
            StringDecoder.decode(byteArrayOf(112, 97, 115, 115, 112, 111, 114, 116, 83, 101, 114, 118, 105, 99, 101, 65, 100, 97, 112, 116, 101, 114)),
            status,
            e
        )
    }

    companion object {

        @JvmStatic
        fun logApdu(statusLogger: StatusLogger, event: APDUEvent) {
            // Each byte array is rendered by joinToString with ByteFormatter as the per-byte
            // transform and the default separator ", ", so a three-byte command yields three
            // formatted items joined by two separators; the command is logged before the response,
            // as two separate messages.
            statusLogger.logger.logMessage("CAPDU = " + event.commandAPDU.bytes.joinToString(transform = ByteFormatter))
            statusLogger.logger.logMessage("RAPDU = " + event.responseAPDU.bytes.joinToString(transform = ByteFormatter))
        }

        @JvmStatic
        fun logMessage(status: StatusLogger, data: String) {
            status.logger.logEntry(
                StringDecoder.decode(byteArrayOf(112, 97, 115, 115, 112, 111, 114, 116, 83, 101, 114, 118, 105, 99, 101, 65, 100, 97, 112, 116, 101, 114)),
                data
            )
        }
    }
}
