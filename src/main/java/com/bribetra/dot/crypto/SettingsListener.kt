/*
 * Single-method callback that receives a named telemetry event.
 */
package com.bribetra.dot.crypto

internal fun interface SettingsListener {

    fun onChanged(settings: TelemetryEvent)

    /**
     * values defaults to an empty map, and its entries may be null.
     */
    data class TelemetryEvent(val name: String, val values: Map<String, TypedValue?> = emptyMap()) {

        override fun toString(): String = String(byteArrayOf())
    }
}
