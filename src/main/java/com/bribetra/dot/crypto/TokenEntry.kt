package com.bribetra.dot.crypto

/**
 * Represents a single token entry, combining the token string and its DeviceIdSource.
 */
data class TokenEntry(val token: String, val prefix: DeviceIdSource) {

    override fun toString(): String = t5.m_2.W0(byteArrayOf())
}
