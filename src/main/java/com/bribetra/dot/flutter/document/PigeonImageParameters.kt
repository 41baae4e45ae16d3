/*
 * Holds an image's brightness, sharpness and hotspots score as doubles, converting to and from a
 * three-element list in that order.
 */
package com.bribetra.dot.flutter.document

data class PigeonImageParameters (
    val brightness: Double,
    val sharpness: Double,
    val hotspotsScore: Double

)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonImageParameters {
      // Each entry must already be a Double; an Int here throws ClassCastException.
      val brightness = list[0] as Double
      val sharpness = list[1] as Double
      val hotspotsScore = list[2] as Double
      return PigeonImageParameters(brightness, sharpness, hotspotsScore)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      brightness,
      sharpness,
      hotspotsScore,
    )
  }
}
