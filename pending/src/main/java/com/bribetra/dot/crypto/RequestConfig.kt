package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineDispatcher

internal class RequestConfig(
    val settings: ApiClient,
    val handler: CoroutineDispatcher,
) {
    val timeoutMillis: Long = 2_000L
}
