/*
 * Creates EventRouter sessions from a license and its text, using an OkHttpClient (imported under
 * the alias SettingsStore) and a product id. createSession first requires non-null license text,
 * then the contract terms, and throws IllegalArgumentException if either is missing. It then
 * builds a request from the client and the license text, and wraps it in a TransactionUploader.
 * That uploader is configured with a fixed client name, the product id and the terms.
 */
package com.bribetra.dot.crypto

import okhttp3.OkHttpClient as SettingsStore
import com.bribetra.dot.core.license.License
import text.StringDecoder

/**
 * Holds the client and the product id that every session created by this factory reuses.
 */
class SessionFactory (private val client: SettingsStore, private val productId: String) {

    //Part of the API
    fun createSession(license: License, licenseText: String?): EventRouter = run {
        // A null licenseText skips this block and goes straight to the outer elvis, so a missing
        // text is reported before the contract is ever read.
        licenseText?.let {
            // A null contract, or null terms, throws here; an empty terms list is passed through
            // unchanged.
            buildSession(client, productId, it, license.contract?.terms ?: run {
                val base = Integer.parseInt("58")
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(
                    (base + 24).toByte(), (base + 43).toByte(), (base + 55).toByte(), (base + 59).toByte(),
                    (base + 47).toByte(), (base + 56).toByte(), (base + 43).toByte(), (base + 42).toByte(),
                    (base - 26).toByte(), (base + 60).toByte(), (base + 39).toByte(), (base + 50).toByte(),
                    (base + 59).toByte(), (base + 43).toByte(), (base - 26).toByte(), (base + 61).toByte(),
                    (base + 39).toByte(), (base + 57).toByte(), (base - 26).toByte(), (base + 52).toByte(),
                    (base + 59).toByte(), (base + 50).toByte(), (base + 50).toByte(), (base - 12).toByte())))
            }
        ) } ?: run {
            // Reached only when licenseText is null, because buildSession always returns a
            // non-null router.
            val base = Integer.parseInt("66")
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(
                (base + 18).toByte(), (base + 48).toByte(), (base + 31).toByte(), (base + 44).toByte(),
                (base + 49).toByte(), (base + 31).toByte(), (base + 33).toByte(), (base + 50).toByte(),
                (base + 39).toByte(), (base + 45).toByte(), (base + 44).toByte(), (base - 34).toByte(),
                (base + 33).toByte(), (base + 45).toByte(), (base + 51).toByte(), (base + 44).toByte(),
                (base + 50).toByte(), (base + 39).toByte(), (base + 44).toByte(), (base + 37).toByte(),
                (base - 34).toByte(), (base + 50).toByte(), (base + 45).toByte(), (base + 41).toByte(),
                (base + 35).toByte(), (base + 44).toByte(), (base - 34).toByte(), (base + 39).toByte(),
                (base + 49).toByte(), (base - 34).toByte(), (base + 43).toByte(), (base + 39).toByte(),
                (base + 49).toByte(), (base + 49).toByte(), (base + 39).toByte(), (base + 44).toByte(),
                (base + 37).toByte(), (base - 20).toByte())))
        }
    }

    //Private implementation
    private fun buildSession(client: SettingsStore, productName: String, licenseText: String, terms: List<String>): EventRouter =
            TransactionUploader(RequestFactory.createRequest(client, licenseText) , EventRouter.Config(getClientName(), productName, terms))

    /**
     * Builds a fixed client name from six bytes, decoded again on every call, and placed in each
     * session's config.
     */
    private fun getClientName(): String {
        val base = Integer.parseInt("30")
        return StringDecoder.decode(byteArrayOf(
            (base + 26).toByte(), (base + 16).toByte(), (base + 19).toByte(),
            (base + 23).toByte(), (base + 16).toByte(), (base + 19).toByte()))
    }
}
