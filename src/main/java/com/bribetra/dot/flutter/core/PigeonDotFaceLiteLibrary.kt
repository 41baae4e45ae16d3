/*
 * Wraps a library id and converts it to and from a one-element list of its raw code.
 */
package com.bribetra.dot.flutter.core

data class PigeonDotFaceLiteLibrary(
  val id: PigeonDotLibraryId,

) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonDotFaceLiteLibrary {
      val id = PigeonDotLibraryId.ofRaw(pigeonVar_list[0] as Int)!!
      return PigeonDotFaceLiteLibrary(id)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      id.raw,
    )
  }
}
