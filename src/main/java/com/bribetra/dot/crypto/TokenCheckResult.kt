package com.bribetra.dot.crypto

/** Answer of the transaction-counting server about a token. */
enum class TokenCheckResult {
    SUCCESS,
    FAILURE,
    RETRY,
}
