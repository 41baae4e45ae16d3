package com.bribetra.dot.passport

import org.bouncycastle.cms.CMSSignedData
import org.bouncycastle.cms.SignerInformation
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder
import org.jmrtd.lds.SODFile

/** Checks the SOD's CMS signature with its document signer certificate. */
object SodVerifier {

    @JvmStatic
    fun verify(sod: SODFile): Boolean {
        val signedData = CMSSignedData(sod.encoded.let { it.copyOfRange(headerLength(it), it.size) })
        val verifier = JcaSimpleSignerInfoVerifierBuilder().build(sod.docSigningCertificate)
        return signedData.signerInfos.signers.all { signer: SignerInformation -> signer.verify(verifier) }
    }

    // The SOD is the CMS content inside an ICAO tag 0x77: skip the tag and its length.
    private fun headerLength(bytes: ByteArray): Int {
        val length = bytes[1].toInt() and 0xFF
        return if (length < 0x80) 2 else 2 + (length and 0x7F)
    }
}
