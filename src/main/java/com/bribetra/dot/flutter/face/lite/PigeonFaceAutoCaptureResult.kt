/*
 * Pairs a raw image and an optional face with a byte array; toList writes three positional slots
 * and fromList reads them back by index.
 */
package com.bribetra.dot.flutter.face.lite

data class PigeonFaceAutoCaptureResult (
  val bgraRawImage: PigeonBgraRawImage,
  val face: PigeonFaceDetectorFace? = null,
  val content: ByteArray
)
{
  fun toList(): List<Any?> {
    return listOf(
      bgraRawImage.toList(),
      face?.toList(),
      content,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonFaceAutoCaptureResult {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      val face = (list[1] as List<Any?>?)?.let {
        PigeonFaceDetectorFace.fromList(it)
      }
      // Content sits in the list as a bare ByteArray, not as a nested list like the other two
      // slots.
      val content = list[2] as ByteArray
      return PigeonFaceAutoCaptureResult(bgraRawImage, face, content)
    }
  }
}
