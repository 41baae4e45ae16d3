/*
 * Holds one optional image and converts it to and from a one-slot list. A null slot means no
 * image, and a filled slot holds the image's own list form.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonDisplayedSignatureOrUsualMark (
  val displayedSignatureOrUsualMarkImage: PigeonImage? = null
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonDisplayedSignatureOrUsualMark {
      val displayedSignatureOrUsualMarkImage = (pigeonVar_list[0] as List<Any>?)?.let{ PigeonImage.fromList(it) }
      return PigeonDisplayedSignatureOrUsualMark(displayedSignatureOrUsualMarkImage)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      displayedSignatureOrUsualMarkImage?.toList()
    )
  }
}
