/*
 * Converts a point to and from the list [x, y]; fromList casts each entry straight to Double, so
 * an integer entry throws ClassCastException.
 */
package com.bribetra.dot.flutter.document

// Pigeon class definitions
data class PigeonPointDouble (
  val x: Double,
  val y: Double
)
{
  companion object {
    fun fromList(list: List<Any?>): PigeonPointDouble {
      val x = list[0] as Double
      val y = list[1] as Double
      return PigeonPointDouble(x, y)
    }
  }
  fun toList(): List<Any> {
    return listOf(
      x,
      y, 
    )
  }
}
