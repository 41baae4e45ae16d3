/*
 * Extends the value-and-positions pair with a check digit and converts them to and from a
 * three-slot list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonElementWithCheckDigit (
  val value: String,
  val positions: List<PigeonStringPosition>,
  val checkDigit: PigeonCheckDigit
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonElementWithCheckDigit {
      val value = pigeonVar_list[0] as String
      val positions = pigeonVar_list[1] as List<PigeonStringPosition>
      // The check digit arrives as its own nested list and is rebuilt by
      // PigeonCheckDigit.fromList, so it mirrors checkDigit.toList below.
      val checkDigit = PigeonCheckDigit.fromList(pigeonVar_list[2] as List<Any?>)
      return PigeonElementWithCheckDigit(value, positions, checkDigit)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      value,
      positions,
      checkDigit.toList()
    )
  }
}
