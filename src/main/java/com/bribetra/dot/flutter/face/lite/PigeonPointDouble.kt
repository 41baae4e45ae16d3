package com.bribetra.dot.flutter.face.lite

data class PigeonPointDouble (
  val x: Double,
  val y: Double
)
{
  fun toList(): List<Any?> {
    return listOf(
      x,
      y,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonPointDouble {
      val x = list[0] as Double
      val y = list[1] as Double
      return PigeonPointDouble(x, y)
    }
  }
}
