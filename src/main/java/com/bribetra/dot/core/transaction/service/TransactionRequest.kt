/*
 * Serializable request body of transactions; its toString override keeps the list out of string
 * output.
 */
package com.bribetra.dot.core.transaction.service

import kotlinx.serialization.Serializable

@Serializable
data class TransactionRequest(
    val transactions: List<Transaction>
) {
    override fun toString(): String {
        Integer.parseInt("102")
        return byteArrayOf().decodeToString()
    }
}
