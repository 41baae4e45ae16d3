/*
 * Called as a plain function, it sends NFC tag intents to the reader's activity using the reader's
 * own intent filters.
 */
package com.bribetra.dot.passport

import android.nfc.NfcAdapter

class ForegroundDispatchEnabler(val reader: NfcReaderController) : () -> Unit {
    override fun invoke() {
        NfcAdapter.getDefaultAdapter(reader.activity)
            .enableForegroundDispatch(
                reader.activity,
                reader.pendingIntent,
                reader.intentFilters,
                reader.techLists)
    }
}
