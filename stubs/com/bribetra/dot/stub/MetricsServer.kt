/*
 * Stand-in for the metrics (telemetry) server, on loopback: it records the body of every event posted to it and
 * answers 200. Point the SDK at it with the system property `dot.metrics.url` set to [url].
 */
package com.bribetra.dot.stub

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress

class MetricsServer : Closeable {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The bodies of the events received, in order. */
    val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The server's address, for `dot.metrics.url`. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            events += exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
    }

    override fun close() {
        server.stop(0)
    }
}
