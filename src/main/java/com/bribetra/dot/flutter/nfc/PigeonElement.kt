/*
 * Pairs a string value with its positions and converts both to and from a two-slot list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonElement (
  val value: String,
  val positions: List<PigeonStringPosition>
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonElement {
      val value = pigeonVar_list[0] as String
      // The positions list is cast and passed through as it is, with no per-element conversion,
      // and toList returns it the same way.
      val positions = pigeonVar_list[1] as List<PigeonStringPosition>
      return PigeonElement(value, positions)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      value,
      positions
    )
  }
}
