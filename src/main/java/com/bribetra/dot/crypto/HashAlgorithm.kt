package com.bribetra.dot.crypto

/** The request codes of the native core library. */
enum class HashAlgorithm(val code: Int) {
    VERIFY(1),
}
