/*
 * Groups a card reader with the listener that receives its results.
 */
package com.bribetra.dot.passport

class ReaderConfiguration(
    val cardReader: CardReader,
    val listener: ResultListener,
) {
}
