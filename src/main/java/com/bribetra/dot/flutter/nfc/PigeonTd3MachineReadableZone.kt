/*
 * Converts a machine readable zone between typed fields and a list of nested lists, one per index.
 * fromList hands each nested list to that field type's own fromList, and toList writes the fields
 * back in the same order, so both methods must keep indices 0 to 9 aligned.
 */
package com.bribetra.dot.flutter.nfc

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
     * A null or non-list entry makes the cast throw, and a list with fewer than ten entries throws
     * IndexOutOfBoundsException; entries past index 9 are ignored.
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
   * Always yields exactly ten entries; for example, name's list lands at index 2, where fromList
   * reads it back.
   */
  fun toList(): List<Any?> {
    return listOf<Any?>(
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
