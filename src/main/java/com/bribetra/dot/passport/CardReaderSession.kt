/*
 * Pairs a card transport with the listener that receives its results.
 */
package com.bribetra.dot.passport

class CardReaderSession(
    val cardTransport: ActiveAuthenticationProtocol,
    val cardListener: ResultListener,
)
