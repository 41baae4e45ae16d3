package com.bribetra.dot.flutter.face.lite

/**
 * The face position: its centre (normalised) and its size relative to the image's shorter side.
 */
data class PigeonDetectionPosition (
  val center: PigeonPointDouble,
  val sizeToImageShorterSideRatio: Double
)
{
  fun toList(): List<Any?> {
    return listOf(
      center.toList(),
      sizeToImageShorterSideRatio,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonDetectionPosition {
      val center = PigeonPointDouble.fromList(list[0] as List<Any?>)
      val sizeToImageShorterSideRatio = list[1] as Double
      return PigeonDetectionPosition(center, sizeToImageShorterSideRatio)
    }
  }
}
