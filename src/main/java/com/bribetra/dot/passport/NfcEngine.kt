package com.bribetra.dot.passport

/** The reading engine of the NFC library: the jmrtd-based one. */
enum class NfcEngine { DEFAULT }
