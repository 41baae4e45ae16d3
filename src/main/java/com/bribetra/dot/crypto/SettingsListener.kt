package com.bribetra.dot.crypto

internal fun interface SettingsListener {

    fun onChanged(settings: Settings2)

    data class Settings2(val name: String, val values: Map<String, TypedValue?> = emptyMap()) {

        override fun toString(): String = String(byteArrayOf())
    }
}
