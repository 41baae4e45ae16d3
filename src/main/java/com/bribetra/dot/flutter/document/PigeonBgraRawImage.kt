package com.bribetra.dot.flutter.document

/**
 * Since bytes is a ByteArray, equals and hashCode compare it by reference, not by its bytes.
 */
data class PigeonBgraRawImage (
  val size: PigeonImageSize,
  val bytes: ByteArray
)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonBgraRawImage {
      val size = PigeonImageSize.fromList(list[0] as List<Any?>)
      val bytes = list[1] as ByteArray
      return PigeonBgraRawImage(size, bytes)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      size.toList(),
      bytes,
    )
  }
}
