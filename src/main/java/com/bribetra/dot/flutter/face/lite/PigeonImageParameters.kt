/*
 * Stores brightness and sharpness as a two-slot list, brightness first; fromList throws
 * ClassCastException if either slot is not a Double.
 */
package com.bribetra.dot.flutter.face.lite

data class PigeonImageParameters (
  val brightness: Double,
  val sharpness: Double
)
{
  fun toList(): List<Any?> {
    return listOf(
      brightness,
      sharpness,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonImageParameters {
      val brightness = list[0] as Double
      val sharpness = list[1] as Double
      return PigeonImageParameters(brightness, sharpness)
    }
  }
}
