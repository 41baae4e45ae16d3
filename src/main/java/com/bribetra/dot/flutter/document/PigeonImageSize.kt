/*
 * Holds image width and height as Longs, converting to and from a two-element list.
 */
package com.bribetra.dot.flutter.document

data class PigeonImageSize (
    val width: Long,
    val height: Long

)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonImageSize {
      // Accepts Int or Long and widens Int, so 640 as Int becomes 640L; any other type throws
      // ClassCastException.
      val width = list[0].let { if (it is Int) it.toLong() else it as Long }
      val height = list[1].let { if (it is Int) it.toLong() else it as Long }
      return PigeonImageSize(width, height)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      width,
      height,
    )
  }
}
