package com.bribetra.dot.nfc.authentication.protocols.active

object ActiveAuthenticationProtocol {
    class Result(val status: Status, val responseData: ByteArray? = null) {
        enum class Status { AUTHENTICATED, DENIED, NOT_SUPPORTED }
    }
}
