/*
 * Carries twelve optional personal fields and converts them to and from a positional list, using
 * indices 0 to 11 in constructor order. Only the nested name is encoded again. toList turns it
 * into its own list, and fromList rebuilds it through PigeonNameOfHolder.fromList, so this code
 * must stay in step with that class's list layout.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonAdditionalPersonalDetails(
    val nameOfHolder: PigeonNameOfHolder? = null,
    val otherNames: List<String?>? = null,
    val personalNumber: String? = null,
    val fullDateOfBirth: String? = null,
    val placeOfBirth: List<String?>? = null,
    val address: List<String?>? = null,
    val telephone: String? = null,
    val profession: String? = null,
    val title: String? = null,
    val personalSummary: String? = null,
    val otherValidTravelDocumentNumbers: List<String?>? = null,
    val custodyInformation: String? = null
) {
    /**
     * Index 0 holds the name's encoded list, or null when nameOfHolder is null. The other list
     * fields pass through unconverted.
     */
    fun toList(): List<Any?> {
        return listOf(
            nameOfHolder?.toList(),
            otherNames,
            personalNumber,
            fullDateOfBirth,
            placeOfBirth,
            address,
            telephone,
            profession,
            title,
            personalSummary,
            otherValidTravelDocumentNumbers,
            custodyInformation
        )
    }
    companion object {
        /**
         * Needs at least twelve entries: fewer throw IndexOutOfBoundsException, and an entry of
         * the wrong type throws ClassCastException.
         */
        fun fromList(list: List<Any?>): PigeonAdditionalPersonalDetails {
            // A null entry at index 0 gives a null name without calling
            // PigeonNameOfHolder.fromList.
            val nameOfHolder = (list[0] as List<Any?>?)?.let {
                PigeonNameOfHolder.fromList(it)
            }
            val otherNames = list[1] as List<String?>?
            val personalNumber = list[2] as String?
            val fullDateOfBirth = list[3] as String?
            val placeOfBirth = list[4] as List<String?>?
            val address = list[5] as List<String?>?
            val telephone = list[6] as String?
            val profession = list[7] as String?
            val title = list[8] as String?
            val personalSummary = list[9] as String?
            val otherValidTravelDocumentNumbers = list[10] as List<String?>?
            val custodyInformation = list[11] as String?
            return PigeonAdditionalPersonalDetails(nameOfHolder, otherNames, personalNumber, fullDateOfBirth, placeOfBirth, address, telephone, profession, title, personalSummary, otherValidTravelDocumentNumbers, custodyInformation)
        }
    }
}
