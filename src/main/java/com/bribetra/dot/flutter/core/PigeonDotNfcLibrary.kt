/*
 * Wraps a library id and converts it to and from a one-element list of its raw code.
 */
package com.bribetra.dot.flutter.core

data class PigeonDotNfcLibrary(
  val id: PigeonDotLibraryId,

) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonDotNfcLibrary {
      val id = PigeonDotLibraryId.ofRaw(pigeonVar_list[0] as Int)!!
      return PigeonDotNfcLibrary(id)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      id.raw,
    )
  }
}
