/*
 * Wraps a reading-progress listener so it can act as a Kotlin function reference. The reference is
 * rebuilt on every call to getFunctionDelegate from the listener, its interface class, and a name
 * and JVM signature decoded from shifted byte tables. Both equals and hashCode go through that
 * rebuilt reference.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.NfcTravelDocumentReader
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import text.StringDecoder

// Exposes the listener's progress callback as a bound function reference
class ProgressListenerFunction(val listener: NfcTravelDocumentReader.ElementaryFilesReadingProgressUpdatedListener) :
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is ProgressListenerFunction) {
            // Two wrappers are equal only when their newly built references compare equal.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        // Any other type, including null, is never equal.
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        // Each byte is the parsed key added to an offset and truncated to a byte, then decoded
        // into the member name.
        val name = StringDecoder.decode(
            shiftedBytes(
                Integer.parseInt("-104"),
                215, 214, 173, 212, 205, 213, 205, 214, 220, 201,
                218, 225, 174, 209, 212, 205, 219, 186, 205, 201,
                204, 209, 214, 207, 184, 218, 215, 207, 218, 205, 219, 219, 189,
                216, 204, 201, 220, 205, 204,
            )
        )
        // The signature is built the same way, but with its own key.
        val signature = StringDecoder.decode(
            shiftedBytes(
                Integer.parseInt("-65"),
                176, 175, 134, 173, 166, 174, 166, 175, 181, 162,
                179, 186, 135, 170, 173, 166, 180, 147, 166, 162,
                165, 170, 175, 168, 145, 179, 176, 168, 179, 166,
                180, 180, 150, 177, 165, 162, 181, 166, 165, 105,
                141, 164, 176, 174, 112, 170, 175, 175, 176, 183,
                162, 181, 179, 170, 164, 180, 112, 165, 176, 181,
                112, 175, 167, 164, 112, 173, 165, 180, 112, 141,
                165, 180, 114, 134, 173, 166, 174, 166, 175, 181,
                162, 179, 186, 135, 170, 173, 166, 101, 138, 165,
                124, 138, 106, 151,
            )
        )
        // Arity 2, with the listener as bound receiver, its interface as owner and flags 0.
        return FunctionReferenceImpl(
            2,
            listener,
            NfcTravelDocumentReader.ElementaryFilesReadingProgressUpdatedListener::class.java,
            name,
            signature,
            0
        )
    }

    override fun hashCode(): Int {
        // Hashing the same rebuilt reference keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }

    // Builds a byte array where each byte is the key plus the given offset
    private fun shiftedBytes(key: Int, vararg offsets: Int): ByteArray =
        ByteArray(offsets.size) { (key + offsets[it]).toByte() }

}
