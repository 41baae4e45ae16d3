/*
 * Combines a date string, its positions, a check digit and a parsed date, nesting the check digit
 * and date as sub-lists.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonDateElementWithCheckDigit (
  val value: String,
  val positions: List<PigeonStringPosition?>,
  val checkDigit: PigeonCheckDigit,
  val date: PigeonDate
)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonDateElementWithCheckDigit {
      val value = list[0] as String
      // Generic casts are erased, so list elements are not checked here.
      val positions = list[1] as List<PigeonStringPosition?>
      val checkDigit = PigeonCheckDigit.fromList(list[2] as List<Any?>)
      val date = PigeonDate.fromList(list[3] as List<Any?>)
      return PigeonDateElementWithCheckDigit(value, positions, checkDigit, date)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      value,
      positions,
      checkDigit.toList(),
      date.toList(),
    )
  }
}
