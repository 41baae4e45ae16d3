/*
 * Describes a detected face as a confidence, a position and brightness/sharpness parameters,
 * nested as sub-lists inside a three-slot positional list.
 */
package com.bribetra.dot.flutter.face.lite

data class PigeonFaceDetectorFace (
  val confidence: Double,
  val position: PigeonDetectionPosition,
  val imageParameters: PigeonImageParameters
)
{
  fun toList(): List<Any?> {
    return listOf(
      confidence,
      position.toList(),
      imageParameters.toList(),
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonFaceDetectorFace {
      // The cast requires a Double, so an Int or Long in this slot throws ClassCastException.
      val confidence = list[0] as Double
      val position = PigeonDetectionPosition.fromList(list[1] as List<Any?>)
      val imageParameters = PigeonImageParameters.fromList(list[2] as List<Any?>)
      return PigeonFaceDetectorFace(confidence, position, imageParameters)
    }
  }
}
