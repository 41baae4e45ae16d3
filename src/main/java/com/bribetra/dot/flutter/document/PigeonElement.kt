/*
 * Carries a string value with its per-character positions, converting to and from a two-element
 * list.
 */
package com.bribetra.dot.flutter.document

data class PigeonElement (
    val value: String,
    val positions: List<PigeonStringPosition?>

)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonElement {
      val value = list[0] as String
      // Type erasure leaves the element types unchecked here.
      val positions = list[1] as List<PigeonStringPosition?>
      return PigeonElement(value, positions)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      value,
      positions,
    )
  }
}
