/*
 * Pairs a string value and its positions with a check digit, converting to and from a
 * three-element list in which the check digit is itself a nested list.
 */
package com.bribetra.dot.flutter.document

data class PigeonElementWithCheckDigit (
    val value: String,
    val positions: List<PigeonStringPosition?>,
    val checkDigit: PigeonCheckDigit

)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonElementWithCheckDigit {
      val value = list[0] as String
      val positions = list[1] as List<PigeonStringPosition?>
      val checkDigit = PigeonCheckDigit.fromList(list[2] as List<Any?>)
      return PigeonElementWithCheckDigit(value, positions, checkDigit)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      value,
      positions,
      checkDigit.toList(),
    )
  }
}
