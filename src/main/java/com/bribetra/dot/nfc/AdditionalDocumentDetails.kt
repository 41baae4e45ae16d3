/*
 * Holds optional document-level fields, each a nullable string except one list, so any field can
 * be absent on its own; the generated equals compares all seven values.
 */
package com.bribetra.dot.nfc

data class AdditionalDocumentDetails(val issuingAuthority: kotlin.String?,
                                val dateOfIssue: kotlin.String?,
                                val otherPersonDetails: kotlin.collections.List<kotlin.String>?,
                                val endorsementsOrObservations: kotlin.String?,
                                val taxOrExitRequirements: kotlin.String?,
                                val personalizationTime: kotlin.String?,
                                val personalizationDeviceSerialNumber: kotlin.String?)
