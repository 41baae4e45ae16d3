/*
 * Stand-in for the transaction-counting server (billing), on loopback. Every request is answered by [answer]; this
 * server answers 402 Payment Required (unpaid) to everything. Point the SDK at it with the system property
 * `dot.transactions.url` set to [url]. Only test code answers otherwise, by overriding [answer].
 */
package com.bribetra.dot.stub

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress

open class TransactionCountingServer : Closeable {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The paths requested so far, in order, and the request bodies. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    val bodies: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The server's address, for `dot.transactions.url`. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            requests += exchange.requestURI.path
            val status = answer(exchange.requestURI.path, exchange.requestHeaders.getFirst("Authorization"))
            val body = "{}".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    /** The HTTP status for a request: unpaid. */
    protected open fun answer(path: String, authorization: String?): Int = 402

    override fun close() {
        server.stop(0)
    }
}
