/*
 * Joins an image's format, size and raw bytes into a three-slot list. The format travels as its
 * raw int and the size as a nested list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonImage (
  val format: PigeonImageFormat,
  val size: PigeonImageSize,
  val bytes: ByteArray
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonImage {
      // The !! throws if the int matches no format, for example 2.
      val format = PigeonImageFormat.ofRaw(pigeonVar_list[0] as Int)!!
      val size = PigeonImageSize.fromList(pigeonVar_list[1] as List<Any?>)
      val bytes = pigeonVar_list[2] as ByteArray
      return PigeonImage(format, size, bytes)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      format.raw,
      size.toList(),
      bytes
    )
  }
}
