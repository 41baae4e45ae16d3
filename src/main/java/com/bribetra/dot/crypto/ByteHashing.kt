package com.bribetra.dot.crypto

internal object ByteHashing {

    // Returns [mode] as an Int; [algo] only has to be non-null.
    @JvmStatic
    fun parseChecked(nameBytes: ByteArray, algo: Any, mode: String): Int {
        return mode.toInt()
    }
}
