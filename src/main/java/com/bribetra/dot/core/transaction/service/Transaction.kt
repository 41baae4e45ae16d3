/*
 * Holds one transaction as an immutable serializable record; dateTime stays unparsed text.
 */
package com.bribetra.dot.core.transaction.service

import kotlinx.serialization.Serializable

/**
 * Application must also be serializable for this to compile.
 */
@Serializable
data class Transaction(
    val application: Application,
    val transactionId: String,
    val dateTime: String,
    val merchantId: String,
    val description: String
)
