/*
 * Wraps an optional byte array and converts it to and from a one-element list, with the content at
 * index 0.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonOptionalDetails (
    val content: ByteArray? = null

) {
    companion object {
        fun fromList(list: List<Any?>): PigeonOptionalDetails {
            val content = list[0] as ByteArray?
            return PigeonOptionalDetails(content)
        }
    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            content
        )
    }
}
