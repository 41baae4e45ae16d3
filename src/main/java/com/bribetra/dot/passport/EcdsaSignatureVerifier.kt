/*
 * Checks a signature that arrives as raw concatenated r and s values. It splits the signature into
 * two big integers, DER-encodes them as an ASN.1 sequence, and verifies the result with a
 * BouncyCastle Signature for the given algorithm and EC key.
 */
package com.bribetra.dot.passport

import text.StringDecoder
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.jmrtd.Util
import java.math.BigInteger
import java.security.Signature
import java.security.interfaces.ECPublicKey

class EcdsaSignatureVerifier(
    @JvmField val publicKey: ECPublicKey,
    @JvmField val algorithm: String
) : ChallengeVerifier {

    override fun verify(message: ByteArray, signature: ByteArray): Boolean {
        val signatureValue = signature
        // The raw signature holds r and s as two halves of equal length
        val i = signatureValue.size / 2
        // With an odd length, such as 65 bytes, i is 32, so s covers bytes 32 to 63 and the last
        // byte is never read.
        val rBigInt: BigInteger = Util.os2i(signatureValue, 0, i)
        val sBigInt: BigInteger = Util.os2i(signatureValue, i, i)

        // DER-encoded sequence of the two integers, as expected by Signature.verify
        val signatureSequence = DERSequence(
            arrayOf<ASN1Encodable>(
                ASN1Integer(rBigInt),
                ASN1Integer(sBigInt)
            )
        ).encoded

        // A new Signature is created per call. getInstance fails if the BouncyCastle provider is
        // not registered.
        return Signature.getInstance(algorithm, BouncyCastleProvider.PROVIDER_NAME).apply {
            initVerify(publicKey)
            update(message)
        }.verify(signatureSequence)
    }
}
