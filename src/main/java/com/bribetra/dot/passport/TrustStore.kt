package com.bribetra.dot.passport

import java.security.MessageDigest
import java.security.cert.X509Certificate

/** The trusted country signing (CSCA) certificates, and the data-group hash check against the SOD. */
class TrustStore(val certificates: List<X509Certificate>) {

    companion object {
        /** True when every data group read hashes to the value the SOD holds for it. */
        @JvmStatic
        fun verifyDataGroups(dataGroups: DataGroupMapBuilder, files: MrtdFiles): Boolean {
            val hashes = files.sod.dataGroupHashes
            val digest = MessageDigest.getInstance(files.sod.digestAlgorithm)
            return dataGroups.dataGroups.all { (number, bytes) ->
                val expected = hashes[number as Int] ?: return@all false
                digest.digest(bytes as ByteArray).contentEquals(expected)
            }
        }
    }
}
