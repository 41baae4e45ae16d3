/*
 * Converts a face module id to and from a one-element list holding its raw integer code.
 */
package com.bribetra.dot.flutter.core

data class PigeonDotFaceModule(
  val id: PigeonDotFaceModuleId,

) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonDotFaceModule {
      // A code with no matching enum entry throws at the !! assertion.
      val id = PigeonDotFaceModuleId.ofRaw(pigeonVar_list[0] as Int)!!
      return PigeonDotFaceModule(id)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      id.raw,
    )
  }
}
