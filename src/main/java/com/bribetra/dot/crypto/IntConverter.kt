package com.bribetra.dot.crypto

/** Turns a capture-result value into an Int. */
internal object IntConverter {
    fun asInt(value: Any): Int = when (value) {
        is Number -> value.toInt()
        is Boolean -> if (value) 1 else 0
        is Enum<*> -> value.ordinal
        else -> value.hashCode()
    }
}
