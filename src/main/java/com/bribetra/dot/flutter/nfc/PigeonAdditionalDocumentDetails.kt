/*
 * Carries seven optional document fields and converts them to and from a flat positional list.
 * toList writes the fields and fromList reads them in the same index order, so adding or moving a
 * field means changing both methods together.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonAdditionalDocumentDetails(
    val issuingAuthority: String? = null,
    val dateOfIssue: String? = null,
    val otherPersonDetails: List<String>? = null,
    val endorsementsOrObservations: String? = null,
    val taxOrExitRequirements: String? = null,
    val personalizationTime: String? = null,
    val personalizationDeviceSerialNumber: String? = null
) {
        /**
         * Indices 0 to 6 follow constructor order, and otherPersonDetails is placed in the list as
         * is, not converted.
         */
        fun toList(): List<Any?> {
            return listOf(
                issuingAuthority,
                dateOfIssue,
                otherPersonDetails,
                endorsementsOrObservations,
                taxOrExitRequirements,
                personalizationTime,
                personalizationDeviceSerialNumber
            )
    }
    companion object {
        /**
         * Needs at least seven entries: a shorter list throws IndexOutOfBoundsException, and an
         * entry of the wrong type throws ClassCastException. Null entries stay null.
         */
        fun fromList(list: List<Any?>): PigeonAdditionalDocumentDetails {
            val issuingAuthority = list[0] as String?
            val dateOfIssue = list[1] as String?
            val otherPersonDetails = list[2] as List<String>?
            val endorsementsOrObservations = list[3] as String?
            val taxOrExitRequirements = list[4] as String?
            val personalizationTime = list[5] as String?
            val personalizationDeviceSerialNumber = list[6] as String?
            return PigeonAdditionalDocumentDetails(issuingAuthority, dateOfIssue, otherPersonDetails, endorsementsOrObservations, taxOrExitRequirements, personalizationTime, personalizationDeviceSerialNumber)
        }
    }
}
