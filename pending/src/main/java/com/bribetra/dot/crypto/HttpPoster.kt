package com.bribetra.dot.crypto

import body.HttpBody
import builder.RequestBuilder
import errors.IteratorErrors
import http.HttpCall
import http.HttpResponse
import http.SettingsStore
import kotlinx.coroutines.suspendCancellableCoroutine

class HttpPoster(private val client: SettingsStore) {
    /**
     * make POST request to specified url with specified payload
     */
    suspend fun postRequest(url: String, body: String, headers: Set<*>): Int {
        val requestBody = HttpBody.create(CodecHolder.mediaType, body)

        val builder = RequestBuilder(6)
        builder.method("POST", requestBody)
        builder.url(url)
        val iterator = headers.iterator()
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator)
        }
        val request = builder.build()

        val call = HttpCall.create(client, request)
        val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
            continuation.invokeOnCancellation(CallCanceller(call))
            call.enqueue(ResponseCallback(continuation))
        }

        return response.code
    }
}
