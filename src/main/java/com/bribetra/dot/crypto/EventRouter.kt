package com.bribetra.dot.crypto

import java.util.UUID

/** Sends the transactions that the licence's transaction counting records. */
interface EventRouter {

    suspend fun sendTransaction(event: Event)

    /** One counted transaction. */
    interface Event {
        fun timestamp(): Long
        fun kind(): EventKind
        fun transactionId(): UUID
        fun merchantId(): UUID

        enum class EventKind { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH }
    }

    /** The application a transaction is counted for. */
    interface ApplicationProvider {
        fun applications(): List<String>
        fun appId(): String
        fun appKey(): String
    }

    /** The application as the SDK knows it: client (SDK version), application id and the licence's terms. */
    data class Config(val clientName: String, val productName: String, val terms: List<String>) : ApplicationProvider {
        override fun applications(): List<String> = terms
        override fun appId(): String = productName
        override fun appKey(): String = clientName
    }
}
