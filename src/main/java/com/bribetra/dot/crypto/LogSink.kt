/*
 * Holds a TransactionApiFactory as provider and has no behaviour of its own.
 */
package com.bribetra.dot.crypto

internal class LogSink(val provider: TransactionApiFactory) {
}
