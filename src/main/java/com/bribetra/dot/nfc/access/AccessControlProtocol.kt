package com.bribetra.dot.nfc.access

enum class AccessControlProtocol { BAC, PACE }
