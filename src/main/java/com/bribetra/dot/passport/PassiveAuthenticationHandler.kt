/*
 * Decides the passive authentication result for a read document, then reports it to the listener
 * and returns it. With no trusted certificates the result is AUTHORITY_CERTIFICATES_NOT_PROVIDED
 * and no checks run. Otherwise the result is AUTHENTICATED only when the signer certificate is
 * trusted, the SOD verifies and the data groups match.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.authentication.protocols.passive.PassiveAuthenticationProtocol
import com.bribetra.dot.nfc.lds.Lds1eMrtdApplication
import java.security.PublicKey
import java.security.cert.X509Certificate

class PassiveAuthenticationHandler(
    val verifier: TrustStore,
    val listener: ResultListener)
{
    fun authenticate(
        application: Lds1eMrtdApplication,
        data: MrtdFiles
    ): PassiveAuthenticationProtocol.Result {

        var result: PassiveAuthenticationProtocol.Result
            if (verifier.certificates.isEmpty()) {
                result = PassiveAuthenticationProtocol.Result.AUTHORITY_CERTIFICATES_NOT_PROVIDED
            } else {
                var trusted = false
                val document: X509Certificate = data.sod.docSigningCertificate

                // The document signer certificate must be valid and signed by one of the trusted certificates
                var valid = true
                try {
                    document.checkValidity()
                } catch (e: Exception) {
                    valid = false
                }
                // An expired or not-yet-valid signer certificate skips the trust search, so
                // trusted stays false.
                if (valid) {
                    // Stops at the first trusted certificate whose public key verifies the
                    // signer's signature. A failed verification is caught and the search moves on
                    // to the next certificate.
                    for (signing in verifier.certificates) {
                        val key: PublicKey = signing.publicKey
                        try {
                            document.verify(key)
                            trusted = true
                            break
                        } catch (e: Exception) {
                            trusted = false
                        }
                    }
                }

                var sod = false

                // Any exception from SOD verification leaves sod false, which makes the result
                // DENIED.
                try {
                    sod = SodVerifier.verify(data.sod)
                } catch (e: Exception) {

                }

                // Data groups are checked even when an earlier check has already failed.
                val groups = TrustStore.verifyDataGroups(DataGroupMapBuilder(application), data)

                if (trusted && sod && groups) {
                    result = PassiveAuthenticationProtocol.Result.AUTHENTICATED
                } else {
                    result = PassiveAuthenticationProtocol.Result.DENIED
                }
            }

        // The listener is called exactly once per call, whatever the outcome.
        listener.onPassiveAuthenticationResult(result)
        return result
    }
}
