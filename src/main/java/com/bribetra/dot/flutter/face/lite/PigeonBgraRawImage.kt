package com.bribetra.dot.flutter.face.lite

data class PigeonBgraRawImage (
  val size: PigeonImageSize,
  val bytes: ByteArray
)
{
  fun toList(): List<Any?> {
    return listOf(
      size.toList(),
      bytes,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonBgraRawImage {
      val size = PigeonImageSize.fromList(list[0] as List<Any?>)
      val bytes = list[1] as ByteArray
      return PigeonBgraRawImage(size, bytes)
    }
  }
}
