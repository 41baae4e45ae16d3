package com.bribetra.dot.crypto

internal class LogSink(private val provider: TransactionApiFactory) {
}
