package com.bribetra.dot.nfc.authentication

data class ChipAuthenticationStatus(
    val status: Status,
    val protocol: Protocol?,
    val activeAuthenticationResponse: ByteArray? = null
) {
    enum class Status { AUTHENTICATED, DENIED, NOT_SUPPORTED }

    enum class Protocol { PACE_CHIP_AUTHENTICATION_MAPPING, CHIP_AUTHENTICATION, ACTIVE_AUTHENTICATION }

    override fun equals(other: Any?): Boolean = other is ChipAuthenticationStatus && status == other.status &&
        protocol == other.protocol && activeAuthenticationResponse.contentEquals(other.activeAuthenticationResponse)

    override fun hashCode(): Int = (status.hashCode() * 31 + protocol.hashCode()) * 31 + activeAuthenticationResponse.contentHashCode()
}
