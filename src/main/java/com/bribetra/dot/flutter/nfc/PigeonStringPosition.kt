/*
 * Holds three positions as Long values and converts them to and from a three-element list ordered
 * line, start, end.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonStringPosition (
    val lineIndex: Long,
    val startIndex: Long,
    val endIndex: Long
) {
    companion object {
        fun fromList(list: List<Any?>): PigeonStringPosition {
            // Each slot may hold either an Int or a Long, so an Int is widened to Long; any other
            // type makes the cast throw.
            val lineIndex = if (list[0] is Int) (list[0] as Int).toLong() else list[0] as Long
            val startIndex = if (list[1] is Int) (list[1] as Int).toLong() else list[1] as Long
            val endIndex = if (list[2] is Int) (list[2] as Int).toLong() else list[2] as Long
            return PigeonStringPosition(lineIndex, startIndex, endIndex)
        }
    }
    fun toList(): List<Any?> {
        return listOf<Any?>(
            lineIndex,
            startIndex,
            endIndex
        )
    }
}
