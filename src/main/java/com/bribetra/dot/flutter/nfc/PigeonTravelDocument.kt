/*
 * Holds a travel-document record and converts it to and from a flat positional list of ten
 * entries. toList writes each nested record through its own toList, the access-control value as
 * its raw number and absent optional records as null. fromList reads the same indices back and
 * rebuilds each part through the matching fromList or ofRaw. Both methods rely on one index order,
 * so adding or moving a field means changing both together.
 */
package com.bribetra.dot.flutter.nfc

/**
 * The first six properties are required; the last four default to null when omitted.
 */
data class PigeonTravelDocument (
  val ldsMasterFile: PigeonLdsMasterFile,
  val ldsVersion: String,
  val accessControlProtocolUsed: PigeonAccessControlProtocol,
  val authenticationStatus: PigeonAuthenticationStatus,
  val machineReadableZoneInformation: PigeonMachineReadableZoneInformation,
  val encodedIdentificationFeaturesFace: PigeonEncodedIdentificationFeaturesFace,
  val displayedSignatureOrUsualMark: PigeonDisplayedSignatureOrUsualMark? = null,
  val additionalPersonalDetails: PigeonAdditionalPersonalDetails? = null,
  val additionalDocumentDetails: PigeonAdditionalDocumentDetails? = null,
  val optionalDetails: PigeonOptionalDetails? = null
)
{
  fun toList(): List<Any?> {
    return listOf(
      ldsMasterFile.toList(),
      ldsVersion,
      accessControlProtocolUsed.raw,
      authenticationStatus.toList(),
      machineReadableZoneInformation.toList(),
      encodedIdentificationFeaturesFace.toList(),
      displayedSignatureOrUsualMark?.toList(),
      additionalPersonalDetails?.toList(),
      additionalDocumentDetails?.toList(),
      optionalDetails?.toList(),
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonTravelDocument {
      val ldsMasterFile = PigeonLdsMasterFile.fromList(list[0] as List<Any?>)
      val ldsVersion = list[1] as String
      // The !! throws if ofRaw yields null for the stored number, so an unrecognised protocol
      // value fails the whole decode.
      val accessControlProtocolUsed = PigeonAccessControlProtocol.ofRaw(list[2] as Int)!!
      val authenticationStatus = PigeonAuthenticationStatus.fromList(list[3] as List<Any?>)
      val machineReadableZoneInformation = PigeonMachineReadableZoneInformation.fromList(list[4] as List<Any?>)
      val encodedIdentificationFeaturesFace = PigeonEncodedIdentificationFeaturesFace.fromList(list[5] as List<Any?>)
      // A null at indices 6 to 9 leaves that field null, while a non-list value there fails the
      // cast instead.
      val displayedSignatureOrUsualMark = (list[6] as List<Any?>?)?.let { PigeonDisplayedSignatureOrUsualMark.fromList(it) }
      val additionalPersonalDetails = (list[7] as List<Any?>?)?.let { PigeonAdditionalPersonalDetails.fromList(it) }
      val additionalDocumentDetails = (list[8] as List<Any?>?)?.let { PigeonAdditionalDocumentDetails.fromList(it) }
      val optionalDetails = (list[9] as List<Any?>?)?.let { PigeonOptionalDetails.fromList(it) }
      return PigeonTravelDocument(ldsMasterFile, ldsVersion, accessControlProtocolUsed, authenticationStatus, machineReadableZoneInformation, encodedIdentificationFeaturesFace, displayedSignatureOrUsualMark, additionalPersonalDetails, additionalDocumentDetails, optionalDetails)
    }
  }
}
