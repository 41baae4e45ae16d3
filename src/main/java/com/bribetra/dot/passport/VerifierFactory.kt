package com.bribetra.dot.passport

import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import org.jmrtd.lds.ActiveAuthenticationInfo

/** Picks the active-authentication verifier for the chip's key type. */
class VerifierFactory {

    fun create(publicKey: PublicKey, info: ActiveAuthenticationInfo?): ChallengeVerifier = when (publicKey) {
        is RSAPublicKey -> RsaRecoveryVerifier(publicKey)
        is ECPublicKey -> EcdsaSignatureVerifier(
            publicKey,
            info?.let { ActiveAuthenticationInfo.lookupMnemonicByOID(it.signatureAlgorithmOID) } ?: "SHA256withECDSA"
        )
        else -> throw IllegalArgumentException("Unsupported public key: ${publicKey.algorithm}")
    }
}
