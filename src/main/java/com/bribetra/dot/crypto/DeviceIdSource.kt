package com.bribetra.dot.crypto

/** What a licence's device id is computed from; [prefix] is the id's first character. */
enum class DeviceIdSource(val prefix: Char) {
    AppPackageName('P'),
    AndroidId('A'),
}
