package com.bribetra.dot.passport

import java.math.BigInteger
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import org.jmrtd.AccessKeySpec
import org.jmrtd.BACKey
import org.jmrtd.PassportService
import org.jmrtd.protocol.AAResult
import org.jmrtd.protocol.BACResult
import org.jmrtd.protocol.EACCAResult
import org.jmrtd.protocol.PACEResult

/** The chip's protocols, run through jmrtd's public PassportService API. */
class DocumentAuthenticator {
    lateinit var state: PassportService

    fun performActiveAuth(publicKey: PublicKey, challenge: ByteArray): AAResult = state.doAA(publicKey, null, null, challenge)

    fun performPace(keyId: BigInteger?, oid: String, publicKeyOid: String, publicKey: PublicKey): EACCAResult =
        state.doEACCA(keyId, oid, publicKeyOid, publicKey)

    fun performPaceKeyAgreement(keySpec: AccessKeySpec, oid: String, params: AlgorithmParameterSpec, parameterId: BigInteger): PACEResult =
        state.doPACE(keySpec, oid, params, parameterId)

    fun performBac(key: BACKey): BACResult = state.doBAC(key)
}
