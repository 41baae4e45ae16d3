/*
 * Holds the fields of a TD1 machine-readable zone and converts them to and from a ten-element
 * positional list. fromList reads each slot by its fixed index and hands nested slots to the
 * matching type's fromList. toList writes the fields back in the same order, so any change to the
 * index layout must be made in both methods.
 */
package com.bribetra.dot.flutter.nfc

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
) {
    companion object {
        /**
         * Every slot except 8 must hold a nested list; a wrong type, or a list shorter than ten
         * entries, makes the cast or the index lookup throw.
         */
        fun fromList(list: List<Any?>): PigeonTd1MachineReadableZone {
            val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
            val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
            val documentNumber = PigeonElementWithCheckDigit.fromList(list[2] as List<Any?>)
            val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[3] as List<Any?>)
            val sex = PigeonElement.fromList(list[4] as List<Any?>)
            val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
            val nationality = PigeonElement.fromList(list[6] as List<Any?>)
            val name = PigeonNameElement.fromList(list[7] as List<Any?>)
            // Slot 8 is cast as a whole rather than passed through PigeonElement.fromList, so its
            // entries are kept exactly as received.
            val optionalData = list[8] as List<PigeonElement?>
            val compositeCheckDigit = PigeonCheckDigit.fromList(list[9] as List<Any?>)
            return PigeonTd1MachineReadableZone(
                documentCode,
                issuingStateOrOrganization,
                documentNumber,
                dateOfBirth,
                sex,
                dateOfExpiry,
                nationality,
                name,
                optionalData,
                compositeCheckDigit
            )
        }
    }
    /**
     * optionalData is written out unchanged, while every other field is flattened with its own
     * toList.
     */
    fun toList(): List<Any?> {
        return listOf<Any?>(
            documentCode.toList(),
            issuingStateOrOrganization.toList(),
            documentNumber.toList(),
            dateOfBirth.toList(),
            sex.toList(),
            dateOfExpiry.toList(),
            nationality.toList(),
            name.toList(),
            optionalData,
            compositeCheckDigit.toList()
        )
    }
}
