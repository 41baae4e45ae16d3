/*
 * Posts a string body with OkHttp and suspends until the server replies, returning only the HTTP
 * status code. The call is enqueued asynchronously and resumed through a cancellable continuation.
 */
package com.bribetra.dot.crypto

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HttpPoster(private val client: OkHttpClient) {
    /**
     * make POST request to specified url with specified payload
     */
    suspend fun postRequest(url: String, body: String, headers: Set<*>): Int {
        val requestBody = body.toRequestBody(CodecHolder.value)

        val builder = Request.Builder()
        builder.method("POST", requestBody)
        builder.url(ServerAddress.resolve(url, ServerAddress.METRICS))
        // The headers set must be empty; its first element aborts the request with an
        // IllegalArgumentException before any network call.
        val iterator = headers.iterator()
        if (iterator.hasNext()) {
            throw IllegalArgumentException(iterator.next().toString())
        }
        val request = builder.build()

        val call = client.newCall(request)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation(CallCancellationHandler(call))
            call.enqueue(ResponseContinuationCallback(continuation))
        }

        // use closes the response so the connection is released; only its code, such as 200, is
        // returned.
        return response.use { it.code }
    }
}
