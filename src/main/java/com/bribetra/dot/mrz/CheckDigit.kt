/*
 * Holds a check digit character together with a flag saying whether it matched.
 */
package com.bribetra.dot.mrz

data class CheckDigit(
    val isValid: Boolean,
    val value: Char
)
