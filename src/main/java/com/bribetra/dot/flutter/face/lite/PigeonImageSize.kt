/*
 * Keeps image width and height as Longs in a two-slot list, width first.
 */
package com.bribetra.dot.flutter.face.lite

data class PigeonImageSize (
  val width: Long,
  val height: Long
)
{
  fun toList(): List<Any?> {
    return listOf(
      width,
      height,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonImageSize {
      // Values may arrive either as Int or as Long
      val width = list[0].let { if (it is Int) it.toLong() else it as Long }
      val height = list[1].let { if (it is Int) it.toLong() else it as Long }
      return PigeonImageSize(width, height)
    }
  }
}
