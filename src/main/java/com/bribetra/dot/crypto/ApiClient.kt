package com.bribetra.dot.crypto

import okhttp3.Headers

/**
 * Calls the transaction-counting server: POST to the base URL plus the path, the token in the Authorization header.
 * A 2xx answer is a [SuccessResult], any other status or a failed connection an [ErrorResult] (code -1 for no answer).
 */
class ApiClient(private val client: NetworkClient, private val baseUrl: String, private val token: String) {

    suspend fun fetch(path: String, body: String? = null): FetchResult {
        val headers = Headers.Builder().add("Authorization", "Bearer $token").build()
        val response = try {
            client.post(ServerAddress.resolve(baseUrl + path, ServerAddress.TRANSACTIONS), body, headers)
        } catch (e: java.io.IOException) {
            return ErrorResult(-1)
        }
        return if (response.code in 200..299) SuccessResult(response) else ErrorResult(response.code)
    }
}
