/*
 * A settings listener that discards every telemetry event it receives.
 */
package com.bribetra.dot.crypto

internal class NoOpReporter : SettingsListener {

    override fun onChanged(settings: SettingsListener.TelemetryEvent) {
    }
}
