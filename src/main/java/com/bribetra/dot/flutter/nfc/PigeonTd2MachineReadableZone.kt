/*
 * Converts a record of ten machine-readable zone fields to a positional list of nested lists, and
 * back again. Each field converts through its own element type's toList and fromList, so the outer
 * list holds one nested list per field, or null for missing optional data.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonTd2MachineReadableZone (
  val documentCode: PigeonElement,
  val issuingStateOrOrganization: PigeonElement,
  val name: PigeonNameElement,
  val documentNumber: PigeonElementWithCheckDigit,
  val nationality: PigeonElement,
  val dateOfBirth: PigeonDateElementWithCheckDigit,
  val sex: PigeonElement,
  val dateOfExpiry: PigeonDateElementWithCheckDigit,
  val optionalData: PigeonElement? = null,
  val compositeCheckDigit: PigeonCheckDigit
)
{
  /**
   * Each field lands at a fixed index, 0 through 9, in constructor order; fromList reads by these
   * same indexes, so reordering here breaks decoding.
   */
  fun toList(): List<Any?> {
    return listOf(
      documentCode.toList(),
      issuingStateOrOrganization.toList(),
      name.toList(),
      documentNumber.toList(),
      nationality.toList(),
      dateOfBirth.toList(),
      sex.toList(),
      dateOfExpiry.toList(),
      optionalData?.toList(),
      compositeCheckDigit.toList(),
    )
  }

  companion object {
    @Suppress("LocalVariableName")
    fun fromList(list: List<Any?>): PigeonTd2MachineReadableZone {
      // A list with fewer than ten entries throws IndexOutOfBoundsException, and a non-list entry
      // at a required index throws ClassCastException.
      val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
      val name = PigeonNameElement.fromList(list[2] as List<Any?>)
      val documentNumber = PigeonElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val nationality = PigeonElement.fromList(list[4] as List<Any?>)
      val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val sex = PigeonElement.fromList(list[6] as List<Any?>)
      val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[7] as List<Any?>)
      // Index 8 may be null, which becomes a null optionalData.
      val optionalData = (list[8] as List<Any?>?)?.let { PigeonElement.fromList(it) }
      val compositeCheckDigit = PigeonCheckDigit.fromList(list[9] as List<Any?>)
      return PigeonTd2MachineReadableZone(documentCode, issuingStateOrOrganization, name, documentNumber, nationality, dateOfBirth, sex, dateOfExpiry, optionalData, compositeCheckDigit)
    }
  }
}
