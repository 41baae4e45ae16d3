/*
 * Converts the two optional identifier strings to and from a two-element list in field order; null
 * strings pass through unchanged as null entries.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonNameOfHolder(
  val primaryIdentifier: String? = null,
  val secondaryIdentifier: String? = null
) {
  fun toList(): List<Any?> {
    return listOf(
      primaryIdentifier,
      secondaryIdentifier
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonNameOfHolder {
      return PigeonNameOfHolder(
        primaryIdentifier = list[0] as String?,
        secondaryIdentifier = list[1] as String?
      )
    }
  }
}
