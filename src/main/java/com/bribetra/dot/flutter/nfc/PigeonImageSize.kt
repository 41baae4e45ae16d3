/*
 * Holds an image width and height as Longs in a two-slot list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonImageSize (
  val width: Long,
  val height: Long
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonImageSize {
      // The value may arrive as either Int or Long, so an Int is widened: 640 becomes 640L. Any
      // other type throws ClassCastException.
      val width = pigeonVar_list[0].let { if (it is Int) it.toLong() else it as Long }
      val height = pigeonVar_list[1].let { if (it is Int) it.toLong() else it as Long }
      return PigeonImageSize(width, height)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      width,
      height
    )
  }
}
