/*
 * Wraps a library id and its face modules; the modules travel as codec values.
 */
package com.bribetra.dot.flutter.core

data class PigeonDotFaceLibrary(
  val id: PigeonDotLibraryId,
  val modules: List<PigeonDotFaceModule?>,

) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(pigeonVar_list: List<Any?>): PigeonDotFaceLibrary {
      val id = PigeonDotLibraryId.ofRaw(pigeonVar_list[0] as Int)!!
      val modules = pigeonVar_list[1] as List<PigeonDotFaceModule?>
      return PigeonDotFaceLibrary(id, modules)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      id.raw,
      modules,
    )
  }
}
