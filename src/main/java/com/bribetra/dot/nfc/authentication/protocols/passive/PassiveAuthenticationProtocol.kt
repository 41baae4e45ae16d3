package com.bribetra.dot.nfc.authentication.protocols.passive

object PassiveAuthenticationProtocol {
    enum class Result { AUTHENTICATED, DENIED, AUTHORITY_CERTIFICATES_NOT_PROVIDED }
}
