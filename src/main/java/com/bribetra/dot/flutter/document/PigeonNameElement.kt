/*
 * Converts a pair of optional name parts to and from a two-slot list, slot 0 primary and slot 1
 * secondary, each slot holding a nested element list or null.
 */
package com.bribetra.dot.flutter.document

// Generated class from Pigeon that represents data sent in messages.
data class PigeonNameElement (
  val primaryIdentifier: PigeonElement? = null,
  val secondaryIdentifier: PigeonElement? = null
)
{
  companion object {
    fun fromList(list: List<Any?>): PigeonNameElement {
      // A null slot stays null rather than being parsed, but a list shorter than two slots throws
      // IndexOutOfBoundsException.
      val primaryIdentifier = (list[0] as List<Any?>?)?.let {
        PigeonElement.fromList(it)
      }
      val secondaryIdentifier = (list[1] as List<Any?>?)?.let {
          PigeonElement.fromList(it)
      }
      return PigeonNameElement(primaryIdentifier, secondaryIdentifier)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      primaryIdentifier?.toList(),
      secondaryIdentifier?.toList(),
    )
  }
}
