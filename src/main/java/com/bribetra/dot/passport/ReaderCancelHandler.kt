/*
 * Cancels the wrapped reader whenever invoked; the Throwable argument, null or not, is ignored.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.NfcTravelDocumentReader

internal class ReaderCancelHandler(
    private val reader: NfcTravelDocumentReader
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        reader.cancel()
    }
}
