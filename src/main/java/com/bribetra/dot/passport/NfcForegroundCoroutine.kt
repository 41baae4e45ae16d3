/*
 * Waits until the reader's activity is resumed, then turns off NFC foreground dispatch for that
 * activity.
 */
package com.bribetra.dot.passport

import android.nfc.NfcAdapter
import androidx.lifecycle.withResumed

class NfcForegroundCoroutine(val reader: NfcReaderController) {
    suspend fun run() {
        reader.activity.lifecycle.withResumed {
            NfcAdapter.getDefaultAdapter(reader.activity)
                .disableForegroundDispatch(reader.activity)
        }
    }
}
