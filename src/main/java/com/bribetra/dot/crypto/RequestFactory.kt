/*
 * Builds an ApiClient that sends requests through a new NetworkClient wrapping the given
 * OkHttpClient. It passes the ApiClient a fixed string assembled from bytes, together with the
 * caller's token.
 */
package com.bribetra.dot.crypto

object RequestFactory {

    @JvmStatic
    fun createRequest(httpClient: okhttp3.OkHttpClient, token: String): ApiClient {
        val client = NetworkClient(httpClient)
        // Each byte below is this seed plus or minus a fixed offset. The String constructor
        // decodes the bytes with the platform default charset.
        val seed = Integer.parseInt("64")
        val apiClient = ApiClient(
            client,
            String(
                byteArrayOf(
                    (seed + 40).toByte(), (seed + 52).toByte(), (seed + 52).toByte(), (seed + 48).toByte(),
                    (seed + 51).toByte(), (seed - 6).toByte(), (seed - 17).toByte(), (seed - 17).toByte(),
                    (seed + 52).toByte(), (seed + 35).toByte(), (seed + 51).toByte(), (seed - 18).toByte(),
                    (seed + 41).toByte(), (seed + 46).toByte(), (seed + 46).toByte(), (seed + 47).toByte(),
                    (seed + 54).toByte(), (seed + 33).toByte(), (seed + 52).toByte(), (seed + 50).toByte(),
                    (seed + 41).toByte(), (seed + 35).toByte(), (seed + 51).toByte(), (seed - 18).toByte(),
                    (seed + 35).toByte(), (seed + 47).toByte(), (seed + 45).toByte(), (seed - 17).toByte(),
                    (seed + 52).toByte(), (seed + 50).toByte(), (seed + 33).toByte(), (seed + 46).toByte(),
                    (seed + 51).toByte(), (seed + 33).toByte(), (seed + 35).toByte(), (seed + 52).toByte(),
                    (seed + 41).toByte(), (seed + 47).toByte(), (seed + 46).toByte(), (seed - 19).toByte(),
                    (seed + 51).toByte(), (seed + 57).toByte(), (seed + 51).toByte(), (seed + 52).toByte(),
                    (seed + 37).toByte(), (seed + 45).toByte(), (seed - 17).toByte(), (seed + 54).toByte(),
                    (seed - 15).toByte(), (seed - 17).toByte()
                )
            ),
            token
        )

        // The token is passed through unchanged, and no request is made here.
        return apiClient
    }
}
