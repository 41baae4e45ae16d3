/*
 * Holds a check-digit value and its validity flag, and converts them to and from a two-element
 * positional list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonCheckDigit (
  val value: String,
  val isValid: Boolean
)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonCheckDigit {
      val value = list[0] as String
      val isValid = list[1] as Boolean
      return PigeonCheckDigit(value, isValid)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      value,
      isValid,
    )
  }
}
