/*
 * Registers NFC foreground dispatch from a coroutine, using the controller's activity, pending
 * intent, intent filters and tech lists.
 */
package com.bribetra.dot.passport

import android.nfc.NfcAdapter
import androidx.lifecycle.withResumed

internal class EnableForegroundDispatchCoroutine(
    private val reader: NfcReaderController
) {
    // Enables foreground dispatch once the activity is resumed
    suspend fun enableForegroundDispatch() {
        // withResumed suspends until the lifecycle reaches RESUMED, then runs the block on the
        // main thread; it throws if the lifecycle is destroyed first.
        reader.activity.lifecycle.withResumed {
            NfcAdapter.getDefaultAdapter(reader.activity).enableForegroundDispatch(
                reader.activity,
                reader.pendingIntent,
                reader.intentFilters,
                reader.techLists
            )
        }
    }
}
