/*
 * Holds the elementary files of one MRTD application and converts them to and from a flat
 * positional list, with each entry itself being a nested list handled by
 * PigeonLds1ElementaryFile's own fromList and toList. The list order is fixed, and fromList and
 * toList must agree on it. The first four files are required. The rest are nullable and default to
 * null.
 */
package com.bribetra.dot.flutter.nfc

/**
 * There is no dg6 field, so the data groups do not map one-to-one onto list positions. Indexes 4
 * to 6 hold dg3 to dg5, and from index 7 on the index equals the data-group number.
 */
data class PigeonLds1eMrtdApplication (
  val comHeaderAndDataGroupPresenceInformation: PigeonLds1ElementaryFile,
  val sodDocumentSecurityObject: PigeonLds1ElementaryFile,
  val dg1MachineReadableZoneInformation: PigeonLds1ElementaryFile,
  val dg2EncodedIdentificationFeaturesFace: PigeonLds1ElementaryFile,
  val dg3AdditionalIdentificationFeatureFingers: PigeonLds1ElementaryFile? = null,
  val dg4AdditionalIdentificationFeatureIrises: PigeonLds1ElementaryFile? = null,
  val dg5DisplayedPortrait: PigeonLds1ElementaryFile? = null,
  val dg7DisplayedSignatureOrUsualMark: PigeonLds1ElementaryFile? = null,
  val dg8DataFeatures: PigeonLds1ElementaryFile? = null,
  val dg9StructureFeatures: PigeonLds1ElementaryFile? = null,
  val dg10SubstanceFeatures: PigeonLds1ElementaryFile? = null,
  val dg11AdditionalPersonalDetails: PigeonLds1ElementaryFile? = null,
  val dg12AdditionalDocumentDetails: PigeonLds1ElementaryFile? = null,
  val dg13OptionalDetails: PigeonLds1ElementaryFile? = null,
  val dg14SecurityOptions: PigeonLds1ElementaryFile? = null,
  val dg15ActiveAuthenticationPublicKeyInfo: PigeonLds1ElementaryFile? = null,
  val dg16PersonsToNotify: PigeonLds1ElementaryFile? = null
)
{
  companion object {
    /**
     * The casts only check that each entry is a List, not its element type, so a wrongly shaped
     * nested entry fails later inside PigeonLds1ElementaryFile.fromList.
     */
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PigeonLds1eMrtdApplication {
      // Indexes 0 to 3 are cast without a null check, so a null or non-list entry here throws
      // instead of producing a partial object. A list with fewer than 17 entries throws on the
      // first missing index.
      val comHeaderAndDataGroupPresenceInformation = PigeonLds1ElementaryFile.fromList(list[0] as List<Any?>)
      val sodDocumentSecurityObject = PigeonLds1ElementaryFile.fromList(list[1] as List<Any?>)
      val dg1MachineReadableZoneInformation = PigeonLds1ElementaryFile.fromList(list[2] as List<Any?>)
      val dg2EncodedIdentificationFeaturesFace = PigeonLds1ElementaryFile.fromList(list[3] as List<Any?>)
      // A null entry stays null through the safe call, so an absent optional file round-trips as
      // null.
      val dg3AdditionalIdentificationFeatureFingers = (list[4] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg4AdditionalIdentificationFeatureIrises = (list[5] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg5DisplayedPortrait = (list[6] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      // For example, list[7] becomes dg7, not dg6, and a caller that builds the list by data-group
      // number must skip 6.
      val dg7DisplayedSignatureOrUsualMark = (list[7] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg8DataFeatures = (list[8] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg9StructureFeatures = (list[9] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg10SubstanceFeatures = (list[10] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg11AdditionalPersonalDetails = (list[11] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg12AdditionalDocumentDetails = (list[12] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg13OptionalDetails = (list[13] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg14SecurityOptions = (list[14] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg15ActiveAuthenticationPublicKeyInfo = (list[15] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      val dg16PersonsToNotify = (list[16] as List<Any?>?)?.let { PigeonLds1ElementaryFile.fromList(it) }
      // The arguments are passed positionally in constructor order, so reordering the constructor
      // parameters would silently swap files of the same type.
      return PigeonLds1eMrtdApplication(comHeaderAndDataGroupPresenceInformation, sodDocumentSecurityObject, dg1MachineReadableZoneInformation, dg2EncodedIdentificationFeaturesFace, dg3AdditionalIdentificationFeatureFingers, dg4AdditionalIdentificationFeatureIrises, dg5DisplayedPortrait, dg7DisplayedSignatureOrUsualMark, dg8DataFeatures, dg9StructureFeatures, dg10SubstanceFeatures, dg11AdditionalPersonalDetails, dg12AdditionalDocumentDetails, dg13OptionalDetails, dg14SecurityOptions, dg15ActiveAuthenticationPublicKeyInfo, dg16PersonsToNotify)
    }
  }
  /**
   * Always returns 17 entries, with nulls kept in place for absent optional files, so the
   * positions fromList reads stay aligned.
   */
  fun toList(): List<Any?> {
    return listOf<Any?>(
      comHeaderAndDataGroupPresenceInformation.toList(),
      sodDocumentSecurityObject.toList(),
      dg1MachineReadableZoneInformation.toList(),
      dg2EncodedIdentificationFeaturesFace.toList(),
      dg3AdditionalIdentificationFeatureFingers?.toList(),
      dg4AdditionalIdentificationFeatureIrises?.toList(),
      dg5DisplayedPortrait?.toList(),
      dg7DisplayedSignatureOrUsualMark?.toList(),
      dg8DataFeatures?.toList(),
      dg9StructureFeatures?.toList(),
      dg10SubstanceFeatures?.toList(),
      dg11AdditionalPersonalDetails?.toList(),
      dg12AdditionalDocumentDetails?.toList(),
      dg13OptionalDetails?.toList(),
      dg14SecurityOptions?.toList(),
      dg15ActiveAuthenticationPublicKeyInfo?.toList(),
      dg16PersonsToNotify?.toList(),
    )
  }
}
