package com.bribetra.dot.passport

import text.StringDecoder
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
        val rBigInt: BigInteger = y8.n_2.o(signatureValue, 0, i)
        val sBigInt: BigInteger = y8.n_2.o(signatureValue, i, i)

        // DER-encoded sequence of the two integers, as expected by Signature.verify
        val signatureSequence = e6.a0_2(
            arrayOf<e6.f_2>(
                e6.k_2(rBigInt),
                e6.k_2(sBigInt)
            )
        ).encoded

        return Signature.getInstance(algorithm, StringDecoder.decode(byteArrayOf())).apply {
            initVerify(publicKey)
            update(message)
        }.verify(signatureSequence)
    }
}
