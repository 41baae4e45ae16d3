package com.bribetra.dot.nfc.authentication

data class DataAuthenticationStatus(val status: Status, val protocol: Protocol) {
    enum class Status { AUTHENTICATED, DENIED, AUTHORITY_CERTIFICATES_NOT_PROVIDED }

    enum class Protocol { PASSIVE_AUTHENTICATION }
}
