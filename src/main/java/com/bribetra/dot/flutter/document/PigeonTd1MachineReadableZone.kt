/*
 * Converts a TD1 machine readable zone to and from a ten-slot list, and fromList and toList share
 * the slot order. Each nested field sits in its own sub-list, which that type's fromList decodes
 * and its toList encodes again. Slot 8, the optional data, is the one exception: it is passed
 * through as is in both directions, with no per-element conversion.
 */
package com.bribetra.dot.flutter.document

// Generated class from Pigeon that represents data sent in messages.
data class PigeonTd1MachineReadableZone (
  val documentCode: PigeonElement,
  val issuingStateOrOrganization: PigeonElement,
  val documentNumber: PigeonElementWithCheckDigit,
  val dateOfBirth: PigeonDateElementWithCheckDigit,
  val sex: PigeonElement,
  val dateOfExpiry: PigeonDateElementWithCheckDigit,
  val nationality: PigeonElement,
  val name: PigeonNameElement,
  val optionalData: List<PigeonElement?>,
  val compositeCheckDigit: PigeonCheckDigit
)
{
  companion object {
    fun fromList(list: List<Any?>): PigeonTd1MachineReadableZone {
      // Every slot except 8 is cast to a non-null list, so a null field fails the cast instead of
      // taking a default value.
      val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
      val documentNumber = PigeonElementWithCheckDigit.fromList(list[2] as List<Any?>)
      val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val sex = PigeonElement.fromList(list[4] as List<Any?>)
      val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val nationality = PigeonElement.fromList(list[6] as List<Any?>)
      val name = PigeonNameElement.fromList(list[7] as List<Any?>)
      val optionalData = list[8] as List<PigeonElement?>
      val compositeCheckDigit = PigeonCheckDigit.fromList(list[9] as List<Any?>)
      return PigeonTd1MachineReadableZone(documentCode, issuingStateOrOrganization, documentNumber, dateOfBirth, sex, dateOfExpiry, nationality, name, optionalData, compositeCheckDigit)
    }
  }
  /**
   * The field order here must match the indices in fromList, for example name at slot 7 and the
   * composite check digit at slot 9, so that a round trip rebuilds the same fields.
   */
  fun toList(): List<Any?> {
    return listOf(
      documentCode.toList(),
      issuingStateOrOrganization.toList(),
      documentNumber.toList(),
      dateOfBirth.toList(),
      sex.toList(),
      dateOfExpiry.toList(),
      nationality.toList(),
      name.toList(),
      optionalData,
      compositeCheckDigit.toList(),
    )
  }
}
