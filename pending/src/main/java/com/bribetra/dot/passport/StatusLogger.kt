package com.bribetra.dot.passport

import apdu.ChannelListener
import collections.ArrayUtils
import crypto.AuthResult
import crypto.BacResult
import crypto.ChipAuthResult
import crypto.KeyAgreementResult
import java.math.BigInteger
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import pace.CardConnection
import pace.KeyAgreementParams
import pace.MrzKeySpec
import text.StringDecoder

class StatusLogger(
    val chipService: DocumentAuthenticator,
    val logger: ResultListener
) {

    val listener: net.sf.scuba.smartcards.b_2 = ChannelListener(this)

    fun authenticateKey(keyId: BigInteger?, oid: String, publicKeyOid: String, publicKey: PublicKey): AuthResult {
        try {
            logEntry(
                StringDecoder.decode(byteArrayOf(100, 111, 69, 65, 67, 67, 65)),
                "keyId = " + keyId + "" + oid + ", publicKeyOID = " + publicKeyOid + ", publicKey = " + publicKey
            )
            val result = chipService.performPace(keyId, oid, publicKeyOid, publicKey)
            logMessage(this, StringDecoder.decode(byteArrayOf(100, 111, 69, 65, 67, 67, 65)))
            return result
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf(100, 111, 69, 65, 67, 67, 65)), e)
            throw e
        }
    }

    fun open() {
        try {
            logEntry(StringDecoder.decode(byteArrayOf()), null)
            chipService.state.open()
            logMessage(this, StringDecoder.decode(byteArrayOf()))
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf()), e)
            throw e
        }
    }

    fun startKeyAgreement(
        keySpec: KeyAgreementParams,
        oid: String,
        params: AlgorithmParameterSpec,
        parameterId: BigInteger
    ): KeyAgreementResult {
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

    fun isConnectionLost(e: Exception): Boolean {
        logEntry(
            StringDecoder.decode(byteArrayOf(105, 115, 67, 111, 110, 110, 101, 99, 116, 105, 111, 110, 76, 111, 115, 116)),
            null
        )
        val connectionLost = chipService.state.cardService.isConnectionLost(e)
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
            val state = chipService.state
            val aid = CardConnection.APPLET_AID
            val selector = state.appletSelector
            if (state.appletSelected) {
                CardConnection.LOGGER.info("Re-selecting ICAO applet")
            }
            // The wrapper is only handed over once PACE has succeeded.
            if (hasPACESucceeded) {
                selector.selectApplet(state.wrapper, aid)
            } else {
                selector.selectApplet(null, aid)
            }
            state.appletSelected = true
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

    fun transmit(keySpec: MrzKeySpec): BacResult {
        try {
            logEntry(StringDecoder.decode(byteArrayOf()), "" + keySpec)
            val result = chipService.performBac(keySpec)
            logMessage(this, StringDecoder.decode(byteArrayOf()))
            return result
        } catch (e: Exception) {
            logError(StringDecoder.decode(byteArrayOf()), e)
            throw e
        }
    }

    fun performChipAuthentication(chipKey: PublicKey, challenge: ByteArray): ChipAuthResult {
        try {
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

    fun readBinary(offset: Short): net.sf.scuba.smartcards.d_2? {
        try {
            logEntry(
                StringDecoder.decode(byteArrayOf(103, 101, 116, 73, 110, 112, 117, 116, 83, 116, 114, 101, 97, 109)),
                "" + offset
            )
            val state = chipService.state
            val response = synchronized(state) {
                state.read(offset, state.blockSize)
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

    fun logEntry(status: String, data: String?) {
        logger.entering(
            StringDecoder.decode(byteArrayOf(112, 97, 115, 115, 112, 111, 114, 116, 83, 101, 114, 118, 105, 99, 101, 65, 100, 97, 112, 116, 101, 114)),
            status,
            data
        )
    }

    fun logError(status: String, e: Exception) {
        logger.throwing(
            StringDecoder.decode(byteArrayOf(112, 97, 115, 115, 112, 111, 114, 116, 83, 101, 114, 118, 105, 99, 101, 65, 100, 97, 112, 116, 101, 114)),
            status,
            e
        )
    }

    companion object {

        @JvmStatic
        fun logApdu(statusLogger: StatusLogger, event: net.sf.scuba.smartcards.a_2) {
            statusLogger.logger.log("CAPDU = " + ArrayUtils.format(event.a.a(), DisplayStyle.INSTANCE, 31))
            statusLogger.logger.log("RAPDU = " + ArrayUtils.format(event.b.a(), DisplayStyle.INSTANCE, 31))
        }

        @JvmStatic
        fun logMessage(status: StatusLogger, data: String) {
            status.logger.exiting(
                StringDecoder.decode(byteArrayOf(112, 97, 115, 115, 112, 111, 114, 116, 83, 101, 114, 118, 105, 99, 101, 65, 100, 97, 112, 116, 101, 114)),
                data
            )
        }
    }
}
