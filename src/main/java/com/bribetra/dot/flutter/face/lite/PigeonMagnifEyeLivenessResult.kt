/*
 * Carries a raw image, a required face and a byte array as a three-slot positional list, with
 * toList and fromList sharing the same order.
 */
package com.bribetra.dot.flutter.face.lite

data class PigeonMagnifEyeLivenessResult (
  val bgraRawImage: PigeonBgraRawImage,
  val face: PigeonFaceDetectorFace,
  val content: ByteArray
)
{
  fun toList(): List<Any?> {
    return listOf(
      bgraRawImage.toList(),
      face.toList(),
      content,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonMagnifEyeLivenessResult {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      // Slot 1 must hold a list, so a null here throws instead of yielding a missing face.
      val face = PigeonFaceDetectorFace.fromList(list[1] as List<Any?>)
      val content = list[2] as ByteArray
      return PigeonMagnifEyeLivenessResult(bgraRawImage, face, content)
    }
  }
}
