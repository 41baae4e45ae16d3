/*
 * Groups an ApiClient and a dispatcher with a fixed 2000 ms timeout, exposed as fields.
 */
package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineDispatcher

internal class RequestConfig(
    @JvmField val settings: ApiClient,
    val handler: CoroutineDispatcher,
) {
    @JvmField val timeoutMillis: Long = 2_000L
}
