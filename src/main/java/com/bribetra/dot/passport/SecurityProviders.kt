/*
 * Ensures the BouncyCastle JCE provider comes first in the platform's provider list and that a
 * system property holds a set value. The provider check looks only at the first registered
 * provider. If that is not BouncyCastle, a provider with a decoded name is removed and a new
 * BouncyCastleProvider is inserted at position 1. The property step reads a key with a decoded
 * name and rewrites it whenever it differs from a decoded one-character value. Both steps change
 * JVM-wide state, so they affect every later provider lookup in the process.
 */
package com.bribetra.dot.passport

import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.Security
import text.StringDecoder

object SecurityProviders {

    init {
        Integer.parseInt("-29")
        val offset = Integer.parseInt("0")
        StringDecoder.decode(
            byteArrayOf(
                (offset + 101).toByte(), (offset + 104).toByte(), (offset + 93).toByte(), (offset + 36).toByte(),
                (offset + 88).toByte(), (offset + 101).toByte(), (offset + 107).toByte(), (offset + 100).toByte(),
                (offset + 89).toByte(), (offset + 111).toByte(), (offset + 89).toByte(), (offset + 87).toByte(),
                (offset + 105).toByte(), (offset + 106).toByte(), (offset + 98).toByte(), (offset + 91).toByte(),
                (offset + 36).toByte(), (offset + 104).toByte(), (offset + 105).toByte(), (offset + 87).toByte(),
                (offset + 36).toByte(), (offset + 99).toByte(), (offset + 87).toByte(), (offset + 110).toByte(),
                (offset + 85).toByte(), (offset + 99).toByte(), (offset + 104).toByte(), (offset + 85).toByte(),
                (offset + 106).toByte(), (offset + 91).toByte(), (offset + 105).toByte(), (offset + 106).toByte(),
                (offset + 105).toByte(),
            )
        )
    }

    @JvmStatic
    fun ensureBouncyCastleProvider() {
        // The null-safe fallback and firstOrNull let an empty provider list yield null. A null
        // name never equals the BouncyCastle name, so insertion follows.
        val provider = (Security.getProviders()?.asList() ?: emptyList()).firstOrNull()

        val providerName = provider?.name

        Integer.parseInt("82")
        // Once BouncyCastle is first, later calls skip both the removal and the insertion.
        if (providerName != BouncyCastleProvider.PROVIDER_NAME) {
            val removeOffset = Integer.parseInt("37")
            // Security.removeProvider does nothing when no provider has that name.
            // insertProviderAt returns -1 and changes nothing if a provider with the BouncyCastle
            // name is still installed elsewhere in the list.
            Security.removeProvider(
                StringDecoder.decode(byteArrayOf((removeOffset + 29).toByte(), (removeOffset + 30).toByte()))
            )
            // Positions are 1-based, so 1 puts BouncyCastle ahead of every other provider for
            // algorithm lookups that name no provider.
            Security.insertProviderAt(BouncyCastleProvider(), 1)
        }

        val keyOffset = Integer.parseInt("-69")
        // System.getProperty returns null for an unset key, and null never equals the decoded
        // value, so an unset property is always written.
        if (System.getProperty(
                StringDecoder.decode(
                    byteArrayOf(
                        (keyOffset + 180).toByte(), (keyOffset + 183).toByte(), (keyOffset + 172).toByte(),
                        (keyOffset + 115).toByte(), (keyOffset + 167).toByte(), (keyOffset + 180).toByte(),
                        (keyOffset + 186).toByte(), (keyOffset + 179).toByte(), (keyOffset + 168).toByte(),
                        (keyOffset + 190).toByte(), (keyOffset + 168).toByte(), (keyOffset + 166).toByte(),
                        (keyOffset + 184).toByte(), (keyOffset + 185).toByte(), (keyOffset + 177).toByte(),
                        (keyOffset + 170).toByte(), (keyOffset + 115).toByte(), (keyOffset + 183).toByte(),
                        (keyOffset + 184).toByte(), (keyOffset + 166).toByte(), (keyOffset + 115).toByte(),
                        (keyOffset + 178).toByte(), (keyOffset + 166).toByte(), (keyOffset + 189).toByte(),
                        (keyOffset + 164).toByte(), (keyOffset + 178).toByte(), (keyOffset + 183).toByte(),
                        (keyOffset + 164).toByte(), (keyOffset + 185).toByte(), (keyOffset + 170).toByte(),
                        (keyOffset + 184).toByte(), (keyOffset + 185).toByte(), (keyOffset + 184).toByte(),
                    )
                )
            ) != StringDecoder.decode(byteArrayOf((Integer.parseInt("-124") + 172).toByte()))
        ) {
            val setOffset = Integer.parseInt("-17")
            // The key matches the one just read. The value written is decoded separately from the
            // value compared against above, so they need not be equal.
            System.setProperty(
                StringDecoder.decode(
                    byteArrayOf(
                        (setOffset + 128).toByte(), (setOffset + 131).toByte(), (setOffset + 120).toByte(),
                        (setOffset + 63).toByte(), (setOffset + 115).toByte(), (setOffset + 128).toByte(),
                        (setOffset + 134).toByte(), (setOffset + 127).toByte(), (setOffset + 116).toByte(),
                        (setOffset + 138).toByte(), (setOffset + 116).toByte(), (setOffset + 114).toByte(),
                        (setOffset + 132).toByte(), (setOffset + 133).toByte(), (setOffset + 125).toByte(),
                        (setOffset + 118).toByte(), (setOffset + 63).toByte(), (setOffset + 131).toByte(),
                        (setOffset + 132).toByte(), (setOffset + 114).toByte(), (setOffset + 63).toByte(),
                        (setOffset + 126).toByte(), (setOffset + 114).toByte(), (setOffset + 137).toByte(),
                        (setOffset + 112).toByte(), (setOffset + 126).toByte(), (setOffset + 131).toByte(),
                        (setOffset + 112).toByte(), (setOffset + 133).toByte(), (setOffset + 118).toByte(),
                        (setOffset + 132).toByte(), (setOffset + 133).toByte(), (setOffset + 132).toByte(),
                    )
                ),
                StringDecoder.decode(byteArrayOf((Integer.parseInt("-7") + 55).toByte()))
            )
        }
    }
}
