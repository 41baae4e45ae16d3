package com.bribetra.dot.core.transaction.service

import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val application: Application,
    val transactionId: String,
    val merchantId: String,
    val accountId: String,
    val description: String
)
