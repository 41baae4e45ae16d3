package com.bribetra.dot.crypto

import http.SettingsStore

internal class TransactionApiFactory(
    private val client: SettingsStore
) {
}
