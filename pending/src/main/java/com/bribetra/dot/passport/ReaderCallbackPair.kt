/*
 * Pairs a processing callback with the result listener it reports to.
 */
package com.bribetra.dot.passport

class ReaderCallbackPair(
    val reader: ProcessingCallback,
    val callbacks: ResultListener,
) {
}
