/*
 * Sends a POST with OkHttp, suspends until the asynchronous call completes, and returns the status
 * code with the body decoded as text. A non-null jsonBody is sent with a media type built from
 * bytes. A null jsonBody becomes an empty body. The request carries the caller's headers and uses
 * path as its URL. A cancellation handler is registered for the call before it is enqueued, and
 * ResponseContinuationCallback receives the outcome. The charset is the one the response declares,
 * or UTF-8 by default, and a leading byte order mark overrides either.
 */
package com.bribetra.dot.crypto

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.ByteString.Companion.decodeHex
import okio.Options
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class NetworkClient(private val httpClient: OkHttpClient) {

    @Throws(IOException::class)
    suspend fun post(path: String, jsonBody: String?, headers: Headers): ResponseData {
        val requestBody: RequestBody
        // OkHttp rejects a POST without a body, so the null case below still supplies an empty
        // one.
        if (jsonBody != null) {
            val seed = Integer.parseInt("-10")
            // toMediaType throws IllegalArgumentException if the string is not a well-formed media
            // type.
            val mediaType = (
                String(
                    byteArrayOf(
                        (seed + 107).toByte(), (seed + 122).toByte(), (seed + 122).toByte(), (seed + 118).toByte(),
                        (seed + 115).toByte(), (seed + 109).toByte(), (seed + 107).toByte(), (seed + 126).toByte(),
                        (seed + 115).toByte(), (seed + 121).toByte(), (seed + 120).toByte(), (seed + 57).toByte(),
                        (seed + 116).toByte(), (seed + 125).toByte(), (seed + 121).toByte(), (seed + 120).toByte()
                    )
                )
            ).toMediaType()
            requestBody = jsonBody.toRequestBody(mediaType)
        } else {
            // An empty string with a null media type sends zero bytes and no Content-Type for the
            // body.
            requestBody = String(byteArrayOf()).toRequestBody(null)
        }

        val builder = Request.Builder()
        builder.headers(headers)
        builder.method("POST", requestBody)
        // path must be an absolute http or https URL, otherwise url throws
        // IllegalArgumentException.
        builder.url(path)
        val request = builder.build()
        val call = httpClient.newCall(request)

        // The handler is attached before enqueue, so a cancellation at any point during the call
        // reaches it.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation(CallCancellationHandler(call))
            call.enqueue(ResponseContinuationCallback(continuation))
        }

        val code = response.code
        val responseBody = response.body
        val text: String?
        if (responseBody != null) {
            // use closes the source after reading, even if reading or decoding throws.
            text = responseBody.source().use { source ->
                val contentType = responseBody.contentType()
                var charset: Charset
                if (contentType != null) {
                    charset = StandardCharsets.UTF_8
                    // Unknown or malformed charset names throw subclasses of
                    // IllegalArgumentException, which leaves charset at UTF-8.
                    try {
                        val charsetName = contentType.charset()?.name()
                        if (charsetName != null) {
                            charset = Charset.forName(charsetName)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                } else {
                    charset = StandardCharsets.UTF_8
                }
                // A byte order mark, if present, overrides the declared charset.
                when (source.select(UNICODE_BOMS)) {
                    -1 -> {}
                    // When select matches a mark, it consumes the mark, so the mark does not
                    // appear in the text. A result of -1 consumes nothing. Indexes follow the
                    // order of UNICODE_BOMS.
                    0 -> charset = StandardCharsets.UTF_8
                    1 -> charset = StandardCharsets.UTF_16BE
                    2 -> charset = StandardCharsets.UTF_16LE
                    3 -> charset = Charsets.UTF_32BE
                    4 -> charset = Charsets.UTF_32LE
                    else -> throw AssertionError()
                }
                source.readString(charset)
            }
        } else {
            text = null
        }
        // text is null only when there is no body. An empty body gives an empty string.
        return ResponseData(code, text)
    }
}

/** The byte order marks a response may start with: UTF-8, UTF-16BE, UTF-16LE, UTF-32BE, UTF-32LE. */
private val UNICODE_BOMS = Options.of(
    "efbbbf".decodeHex(), "feff".decodeHex(), "fffe".decodeHex(), "0000feff".decodeHex(), "fffe0000".decodeHex()
)
