package com.bribetra.dot.flutter.face.lite

data class PigeonTiltAngles (
  val pitch: Double
)
{
  fun toList(): List<Any?> {
    return listOf(
      pitch,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonTiltAngles {
      val pitch = list[0] as Double
      return PigeonTiltAngles(pitch)
    }
  }
}
