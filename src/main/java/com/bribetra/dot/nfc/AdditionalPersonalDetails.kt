/*
 * Groups optional personal fields of a document holder: a nested NameOfHolder, several string
 * lists and plain strings.
 */
package com.bribetra.dot.nfc

/**
 * Every property is nullable, so callers must treat null as absent. A list field may also be an
 * empty list, and the generated equals and hashCode treat that differently from null.
 */
data class AdditionalPersonalDetails(val nameOfHolder: com.bribetra.dot.nfc.NameOfHolder?,
                                val otherNames: kotlin.collections.List<kotlin.String>?,
                                val personalNumber: kotlin.String?,
                                val fullDateOfBirth: kotlin.String?,
                                val placeOfBirth: kotlin.collections.List<kotlin.String>?,
                                val address: kotlin.collections.List<kotlin.String>?,
                                val telephone: kotlin.String?,
                                val profession: kotlin.String?,
                                val title: kotlin.String?,
                                val personalSummary: kotlin.String?,
                                val otherValidTravelDocumentNumbers: kotlin.collections.List<kotlin.String>?,
                                val custodyInformation: kotlin.String?)
