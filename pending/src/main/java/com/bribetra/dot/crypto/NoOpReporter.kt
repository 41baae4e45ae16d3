package com.bribetra.dot.crypto

class NoOpReporter : SettingsListener {

    override fun onChanged(settings: SettingsListener.Settings2) {
    }
}
