/*
 * Pairs raw payload bytes with their License. Equality is overridden so that instances with equal
 * byte contents and equal licenses compare equal.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.license.License

data class SignedLicense(
    val payloadBytes: ByteArray,
    val licenseRef: License
) {

    // The payload is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignedLicense

        if (!payloadBytes.contentEquals(other.payloadBytes)) return false
        if (licenseRef != other.licenseRef) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashCode consistent with contentEquals. The default array hash
        // differs for each array instance.
        var result = payloadBytes.contentHashCode()
        result = 31 * result + licenseRef.hashCode()
        return result
    }
}
