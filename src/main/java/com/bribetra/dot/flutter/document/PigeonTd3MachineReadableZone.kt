/*
 * Holds the ten fields of a TD3 machine readable zone and converts them to and from a positional
 * list of nested lists. fromList reads slots 0 to 9 and hands each one to its element type's own
 * fromList, and toList writes the elements back in that same order. A reordered field on one side
 * breaks round-tripping.
 */
package com.bribetra.dot.flutter.document

data class PigeonTd3MachineReadableZone (
  val documentCode: PigeonElement,
  val issuingStateOrOrganization: PigeonElement,
  val name: PigeonNameElement,
  val passportNumber: PigeonElementWithCheckDigit,
  val nationality: PigeonElement,
  val dateOfBirth: PigeonDateElementWithCheckDigit,
  val sex: PigeonElement,
  val dateOfExpiry: PigeonDateElementWithCheckDigit,
  val personalNumberOrOtherOptionalData: PigeonElementWithCheckDigit,
  val compositeCheckDigit: PigeonCheckDigit
)
{
  companion object {
    /**
     * The list needs at least ten slots or indexing throws, and a slot that is null or not a List
     * fails its cast.
     */
    fun fromList(list: List<Any?>): PigeonTd3MachineReadableZone {
      val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
      val name = PigeonNameElement.fromList(list[2] as List<Any?>)
      val passportNumber = PigeonElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val nationality = PigeonElement.fromList(list[4] as List<Any?>)
      val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val sex = PigeonElement.fromList(list[6] as List<Any?>)
      val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[7] as List<Any?>)
      val personalNumberOrOtherOptionalData = PigeonElementWithCheckDigit.fromList(list[8] as List<Any?>)
      val compositeCheckDigit = PigeonCheckDigit.fromList(list[9] as List<Any?>)
      return PigeonTd3MachineReadableZone(documentCode, issuingStateOrOrganization, name, passportNumber, nationality, dateOfBirth, sex, dateOfExpiry, personalNumberOrOtherOptionalData, compositeCheckDigit)
    }
  }
  /**
   * Each index here matches what fromList reads: for example, passportNumber is at 3 and
   * compositeCheckDigit is at 9.
   */
  fun toList(): List<Any?> {
    return listOf(
      documentCode.toList(),
      issuingStateOrOrganization.toList(),
      name.toList(),
      passportNumber.toList(),
      nationality.toList(),
      dateOfBirth.toList(),
      sex.toList(),
      dateOfExpiry.toList(),
      personalNumberOrOtherOptionalData.toList(),
      compositeCheckDigit.toList(),
    )
  }
}
