/*
 * Groups the elementary files of an LDS1 machine readable travel document application into one
 * value. The COM file, the security object and data groups 1 and 2 are non-null, while each other
 * data group field is nullable, so a caller marks an absent file with null.
 */
package com.bribetra.dot.nfc.lds

/**
 * As a data class it gets generated equals, hashCode, copy and componentN functions over every
 * constructor field, so two instances are equal when each pair of corresponding fields is equal
 * under Lds1ElementaryFile's own equals.
 */
data class Lds1eMrtdApplication(
    val comHeaderAndDataGroupPresenceInformation: Lds1ElementaryFile,
    val sodDocumentSecurityObject: Lds1ElementaryFile,

    val dg1MachineReadableZoneInformation: Lds1ElementaryFile,
    val dg2EncodedIdentificationFeaturesFace: Lds1ElementaryFile,
    // the rest of the Data Groups are optional
    val dg3AdditionalIdentificationFeatureFingers: Lds1ElementaryFile?,
    val dg4AdditionalIdentificationFeatureIrises: Lds1ElementaryFile?,
    val dg5DisplayedPortrait: Lds1ElementaryFile?,
    val dg7DisplayedSignatureOrUsualMark: Lds1ElementaryFile?,
    val dg8DataFeatures: Lds1ElementaryFile?,
    val dg9StructureFeatures: Lds1ElementaryFile?,
    val dg10SubstanceFeatures: Lds1ElementaryFile?,
    val dg11AdditionalPersonalDetails: Lds1ElementaryFile?,
    val dg12AdditionalDocumentDetails: Lds1ElementaryFile?,
    val dg13OptionalDetails: Lds1ElementaryFile?,
    val dg14SecurityOptions: Lds1ElementaryFile?,
    val dg15ActiveAuthenticationPublicKeyInfo: Lds1ElementaryFile?,
    val dg16PersonsToNotify: Lds1ElementaryFile?

)
