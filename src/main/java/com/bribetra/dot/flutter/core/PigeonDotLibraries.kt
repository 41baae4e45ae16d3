/*
 * Groups optional per-library settings and converts them to and from a four-slot list. Each slot
 * holds either a nested list or null.
 */
package com.bribetra.dot.flutter.core

data class PigeonDotLibraries(
  val document: PigeonDotDocumentLibrary? = null,
  val face: PigeonDotFaceLibrary? = null,
  val faceLite: PigeonDotFaceLiteLibrary? = null,
  val nfc: PigeonDotNfcLibrary? = null,

) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonDotLibraries {
      // Slots are read in the order document, face, faceLite, nfc. A null slot leaves that library
      // null and skips its fromList.
      val document = (pigeonVar_list[0] as List<Any?>?)?.let { PigeonDotDocumentLibrary.fromList(it) }
      val face = (pigeonVar_list[1] as List<Any?>?)?.let { PigeonDotFaceLibrary.fromList(it) }
      val faceLite = (pigeonVar_list[2] as List<Any?>?)?.let { PigeonDotFaceLiteLibrary.fromList(it) }
      val nfc = (pigeonVar_list[3] as List<Any?>?)?.let { PigeonDotNfcLibrary.fromList(it) }
      return PigeonDotLibraries(document, face, faceLite, nfc)
    }
  }
  /**
   * Writes the slots in the same order that fromList reads them, using null for an absent library.
   */
  fun toList(): List<Any?> {
    return listOf(
      document?.toList(),
      face?.toList(),
      faceLite?.toList(),
      nfc?.toList(),
    )
  }
}
