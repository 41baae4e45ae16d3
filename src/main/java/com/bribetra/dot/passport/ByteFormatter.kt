/*
 * Formats one byte as text by passing it to String.format with a format string that is built at
 * runtime.
 */
package com.bribetra.dot.passport

internal object ByteFormatter : (Byte) -> String {
    override fun invoke(byte: Byte): String {
        // Each character of the format string is base plus a fixed offset, converted to a byte.
        val base = "-63".toInt()
        return String.format(
            byteArrayOf(
                (base + 100).toByte(),
                (base + 111).toByte(),
                (base + 113).toByte(),
                (base + 183).toByte()
            ).decodeToString(),
            byte
        )
    }
}
