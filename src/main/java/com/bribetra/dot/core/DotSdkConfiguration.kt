package com.bribetra.dot.core

import android.content.Context

/**
 * Object used for SDK initialization.
 *
 * @property context Android application context.
 * @property licenseBytes License.
 * @property libraries List of enabled SDK libraries.
 * @property transactionCountingToken Token used for transaction counting.
 * @constructor
 */
data class DotSdkConfiguration(
    val context: Context,
    val licenseBytes: ByteArray,
    val libraries: List<DotLibrary>,
    val transactionCountingToken: String? = null
) {

    /**
     * Compares context, license content and libraries; the transaction counting token is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DotSdkConfiguration

        if (context != other.context) return false
        // ByteArray equality compares references, so contentEquals is used and separate copies of
        // one license still match.
        if (!licenseBytes.contentEquals(other.licenseBytes)) return false
        if (libraries != other.libraries) return false

        return true
    }

    /**
     * Calculates the hash code from context, license content and libraries.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        // contentHashCode mirrors contentEquals. transactionCountingToken is left out here as in
        // equals, so equal configurations share a hash code.
        result = 31 * result + licenseBytes.contentHashCode()
        result = 31 * result + libraries.hashCode()
        return result
    }
}
