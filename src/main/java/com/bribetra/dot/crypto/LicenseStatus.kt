package com.bribetra.dot.crypto

/** Outcome of the transaction-counting token step of initialize. */
internal enum class LicenseStatus {
    VALID,
    MISSING_TOKEN,
    INVALID_TOKEN,
}
