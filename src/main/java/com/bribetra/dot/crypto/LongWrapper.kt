/*
 * Wraps a nullable Long, giving it data-class equality, hashing and copy.
 */
package com.bribetra.dot.crypto

internal data class LongWrapper(
    val value: Long?
)
