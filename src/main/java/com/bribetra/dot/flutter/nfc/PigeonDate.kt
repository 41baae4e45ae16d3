/*
 * Holds a year, month and day as Long values and converts them to and from a three-element list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonDate (
  val year: Long,
  val month: Long,
  val day: Long
)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonDate {
      // Values may arrive as Int or Long depending on their magnitude
      val year = list[0].let { num -> if (num is Int) num.toLong() else num as Long }
      // Any other type, including null, fails the Long cast and throws.
      val month = list[1].let { num -> if (num is Int) num.toLong() else num as Long }
      val day = list[2].let { num -> if (num is Int) num.toLong() else num as Long }
      return PigeonDate(year, month, day)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      year,
      month,
      day,
    )
  }
}
