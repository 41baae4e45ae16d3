package com.bribetra.dot.crypto

import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class NetworkClient(private val httpClient: P5.t_2) {

    @Throws(IOException::class)
    suspend fun post(path: String, jsonBody: String?, headers: P5.n_2): ResponseData {
        val requestBody: F6.q_2
        if (jsonBody != null) {
            val seed = Integer.parseInt("-10")
            val mediaType = P5.r_2.a(
                t5.m_2.W0(
                    byteArrayOf(
                        (seed + 107).toByte(), (seed + 122).toByte(), (seed + 122).toByte(), (seed + 118).toByte(),
                        (seed + 115).toByte(), (seed + 109).toByte(), (seed + 107).toByte(), (seed + 126).toByte(),
                        (seed + 115).toByte(), (seed + 121).toByte(), (seed + 120).toByte(), (seed + 57).toByte(),
                        (seed + 116).toByte(), (seed + 125).toByte(), (seed + 121).toByte(), (seed + 120).toByte()
                    )
                )
            )
            requestBody = F6.q_2.e(mediaType, jsonBody)
        } else {
            requestBody = F6.q_2.e(null, t5.m_2.W0(byteArrayOf()))
        }

        val builder = A.l_2(6)
        builder.d = headers.e()
        builder.p("POST", requestBody)
        builder.z(path)
        val request = builder.b()
        val call = P5.w.d(httpClient, request)

        val response = suspendCancellableCoroutine<P5.y_2> { continuation ->
            continuation.invokeOnCancellation(CallCancellationHandler(call))
            call.a(ResponseContinuationCallback(continuation))
        }

        val code = response.c
        val responseBody = response.g
        val text: String?
        if (responseBody != null) {
            text = responseBody.v().use { source ->
                val contentType = responseBody.r()
                var charset: Charset
                if (contentType != null) {
                    charset = StandardCharsets.UTF_8
                    try {
                        val charsetName = contentType.b
                        if (charsetName != null) {
                            charset = Charset.forName(charsetName)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                } else {
                    charset = StandardCharsets.UTF_8
                }
                // A byte order mark, if present, overrides the declared charset.
                when (source.e(Q5.c_2.e)) {
                    -1 -> {}
                    0 -> charset = StandardCharsets.UTF_8
                    1 -> charset = StandardCharsets.UTF_16BE
                    2 -> charset = StandardCharsets.UTF_16LE
                    3 -> charset = Q5.c_2.f
                    4 -> charset = Q5.c_2.g
                    else -> throw AssertionError()
                }
                source.s(charset)
            }
        } else {
            text = null
        }
        return ResponseData(code, text)
    }
}
