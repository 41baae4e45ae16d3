/*
 * Converts two optional identifier elements to and from a two-element list, each entry being the
 * element's nested list or null.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonNameElement(
  val primaryIdentifier: PigeonElement? = null,
  val secondaryIdentifier: PigeonElement? = null
) {
  fun toList(): List<Any?> {
    return listOf(
      primaryIdentifier?.toList(),
      secondaryIdentifier?.toList()
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonNameElement {
      return PigeonNameElement(
        primaryIdentifier = (list[0] as List<Any?>?)?.let { PigeonElement.fromList(it) },
        secondaryIdentifier = (list[1] as List<Any?>?)?.let { PigeonElement.fromList(it) }
      )
    }
  }
}
