package com.bribetra.dot.crypto

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the SDK's servers are reached. When the system property [PROPERTY] is set (e.g. `http://127.0.0.1:8080`),
 * its scheme, host and port take the place of those of every server URL, so a run reaches a server on this machine.
 */
internal object ServerAddress {
    const val PROPERTY = "dot.server.url"

    fun resolve(url: String): String {
        val server = System.getProperty(PROPERTY)?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}
