/*
 * Holds one optional face image and uses a one-slot list in which null stands for no image.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonEncodedIdentificationFeaturesFace (
  val faceImage: PigeonImage? = null
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonEncodedIdentificationFeaturesFace {
      val faceImage = (pigeonVar_list[0] as List<Any>?)?.let{ PigeonImage.fromList(it) }
      return PigeonEncodedIdentificationFeaturesFace(faceImage)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      faceImage?.toList()
    )
  }
}
