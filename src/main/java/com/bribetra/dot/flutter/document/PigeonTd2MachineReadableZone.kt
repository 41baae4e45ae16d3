/*
 * Holds the fields of a TD2 machine-readable zone as nested element objects and converts them to
 * and from a positional list of ten entries. fromList reads slots 0 through 9 and toList writes
 * them back in the same order, so both methods must keep that index layout in step with each other
 * and with whatever produces the list.
 */
package com.bribetra.dot.flutter.document

data class PigeonTd2MachineReadableZone(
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
) {
    companion object {
        /**
         * Each slot is cast to a list and handed to its element type's fromList; a list shorter
         * than ten entries throws IndexOutOfBoundsException, and a wrongly typed slot throws
         * ClassCastException.
         */
        fun fromList(list: List<Any?>): PigeonTd2MachineReadableZone {
            val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
            val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
            val name = PigeonNameElement.fromList(list[2] as List<Any?>)
            val documentNumber = PigeonElementWithCheckDigit.fromList(list[3] as List<Any?>)
            val nationality = PigeonElement.fromList(list[4] as List<Any?>)
            val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
            val sex = PigeonElement.fromList(list[6] as List<Any?>)
            val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[7] as List<Any?>)
            // Only slot 8 is read as a nullable list, so a null there gives null optionalData,
            // while a null in any other slot fails the cast.
            val optionalData = (list[8] as List<Any?>?)?.let {
                PigeonElement.fromList(it)
            }
            val compositeCheckDigit = PigeonCheckDigit.fromList(list[9] as List<Any?>)
            return PigeonTd2MachineReadableZone(documentCode, issuingStateOrOrganization, name, documentNumber, nationality, dateOfBirth, sex, dateOfExpiry, optionalData, compositeCheckDigit)
        }
    }
    /**
     * Writes the slots in fromList's order, and null optionalData becomes null at slot 8, so
     * feeding the result back into fromList rebuilds an equal object.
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
}
