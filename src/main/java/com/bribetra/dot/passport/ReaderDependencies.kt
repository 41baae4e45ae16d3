/*
 * Holds the card reader configuration together with the listener that receives results.
 */
package com.bribetra.dot.passport

class ReaderDependencies(
    val config: CardReader,
    val listener: ResultListener,
) {
}
