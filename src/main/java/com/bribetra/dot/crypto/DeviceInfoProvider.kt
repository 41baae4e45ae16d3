/*
 * Builds an event snapshot from two fixed strings, the OS API level, the context's SDK name and
 * the license's enabled flag.
 */
package com.bribetra.dot.crypto

import android.os.Build

internal class DeviceInfoProvider(internal val licenseSource: DotSdkContext) : EventSource {

    override fun buildDeviceInfo(): EventSnapshot {
        // The last field is null when the license has no contract or no dot section; otherwise it
        // is the enabled flag.
        return EventSnapshot(
            String(byteArrayOf(65, 110, 100, 114, 111, 105, 100)),
            String(byteArrayOf(56, 46, 49, 53, 46, 49)),
            Build.VERSION.SDK_INT.toString(),
            licenseSource.sdkName,
            licenseSource.license.contract?.dot?.enabled,
        )
    }
}
