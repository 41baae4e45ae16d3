/*
 * Prepares NFC for the controller. It calls enable and then disable on the default adapter, and
 * enables foreground dispatch at once if the activity is already resumed. It then launches a
 * coroutine that enables it once the activity is resumed.
 */
package com.bribetra.dot.passport

import android.nfc.NfcAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class AdapterSetupCoroutine(
    private val reader: NfcReaderController
) {
    suspend fun setup() {
        val adapter: NfcAdapter = NfcAdapter.getDefaultAdapter(reader.activity)

        reader.apply {
            enable(adapter)
            disable(adapter)

            // set up the foreground dispatch right away if the activity is already resumed
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                adapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, techLists)
            }
        }

        // The coroutine is tied to the owner's lifecycleScope and is cancelled when the owner is
        // destroyed; setup returns without waiting for it.
        reader.lifecycleOwner.lifecycleScope.launch {
            EnableForegroundDispatchCoroutine(reader).enableForegroundDispatch()
        }
    }
}
