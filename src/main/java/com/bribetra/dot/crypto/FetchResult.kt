package com.bribetra.dot.crypto

/** Result of an [ApiClient] call: the server's answer, or the error status it gave. */
sealed class FetchResult

data class SuccessResult(val data: ResponseData) : FetchResult()

data class ErrorResult(@JvmField val code: Int) : FetchResult()

data class ResponseData(val code: Int, val text: String?)
