package com.bribetra.dot.crypto

/** A source of bytes read from the native core. */
fun interface ByteSource {
    fun read(): ByteArray
}
