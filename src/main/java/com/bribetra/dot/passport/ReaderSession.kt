/*
 * Pairs a reader transport with the listener that receives its results.
 */
package com.bribetra.dot.passport

class ReaderSession(
    val readerTransport: StatusLogger,
    val readerListener: ResultListener,
)
