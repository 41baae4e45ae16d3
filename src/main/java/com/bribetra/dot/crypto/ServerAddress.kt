package com.bribetra.dot.crypto

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the SDK's servers are reached. When the system property of a server ([TRANSACTIONS], [METRICS]) is set,
 * e.g. to `http://127.0.0.1:8080`, its scheme, host and port take the place of those of the server's URLs, so a run
 * reaches a server on this machine.
 */
internal object ServerAddress {
    /** The transaction-counting server (token check, transaction upload). */
    const val TRANSACTIONS = "dot.transactions.url"

    /** The metrics (telemetry) server. */
    const val METRICS = "dot.metrics.url"

    fun resolve(url: String, property: String): String {
        val server = System.getProperty(property)?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}
