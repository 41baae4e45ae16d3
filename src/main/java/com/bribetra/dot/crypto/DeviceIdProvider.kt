/*
 * Builds a device identifier by hashing either the app's package name or a secure-settings value,
 * passing the matching DeviceIdSource to the Hasher.
 */
package com.bribetra.dot.crypto

import android.content.Context
import android.provider.Settings
import text.StringDecoder

internal class DeviceIdProvider(val hasher: Hasher) {

    fun getDeviceId(context: Context, source: DeviceIdSource): String {
        // This when has no else branch, so adding a DeviceIdSource forces a new case here.
        return when (source) {
            DeviceIdSource.AppPackageName -> hasher.computeCode(context.packageName, DeviceIdSource.AppPackageName)
            DeviceIdSource.AndroidId -> hasher.computeCode(androidId(context), DeviceIdSource.AndroidId)
        }
    }

    private fun androidId(context: Context): String {
        val id = Settings.Secure.getString(
            context.contentResolver,
            StringDecoder.decode(byteArrayOf(97, 110, 100, 114, 111, 105, 100, 95, 105, 100))
        )

        // A null lookup falls back to decoding an empty byte array, keeping the hash input
        // non-null.
        return id ?: StringDecoder.decode(ByteArray(0))
    }
}
