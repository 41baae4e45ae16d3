/*
 * Converts a line index, start index and end index to and from a three-slot list in that order,
 * and toList always writes Long values.
 */
package com.bribetra.dot.flutter.document

// Generated class from Pigeon that represents data sent in messages.
data class PigeonStringPosition (
  val lineIndex: Long,
  val startIndex: Long,
  val endIndex: Long
)
{
  companion object {
    fun fromList(list: List<Any?>): PigeonStringPosition {
      // An entry may arrive as either Int or Long, so each slot is widened to Long; for example,
      // Int 5 becomes 5L, and a Long is cast through unchanged.
      val lineIndex = if (list[0] is Int) (list[0] as Int).toLong() else list[0] as Long
      val startIndex = if (list[1] is Int) (list[1] as Int).toLong() else list[1] as Long
      val endIndex = if (list[2] is Int) (list[2] as Int).toLong() else list[2] as Long
      return PigeonStringPosition(lineIndex, startIndex, endIndex)
    }
  }
  fun toList(): List<Any> {
    return listOf(
      lineIndex,
      startIndex,
      endIndex,
    )
  }
}
