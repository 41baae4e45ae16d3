package com.bribetra.dot.passport

import androidx.activity.ComponentActivity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Build
import androidx.lifecycle.LifecycleOwner

/**
 * What foreground dispatch needs: the activity that receives ISO-DEP tags as new intents, the
 * pending intent back to it (mutable, so the system can add the tag), and the filters.
 */
class NfcReaderController(val activity: ComponentActivity, val lifecycleOwner: LifecycleOwner) {

    val pendingIntent: PendingIntent = PendingIntent.getActivity(
        activity, 0, Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    )
    val intentFilters = arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED))
    val techLists = arrayOf(arrayOf(IsoDep::class.java.name))

    /** The radio is the user's to switch (NfcAdapter's own enable/disable are privileged): nothing to do. */
    fun enable(adapter: NfcAdapter) = Unit

    fun disable(adapter: NfcAdapter) = Unit
}
