package com.bribetra.dot.nfc

import com.bribetra.dot.nfc.access.AccessControlProtocol
import com.bribetra.dot.nfc.authentication.AuthenticationStatus
import com.bribetra.dot.nfc.lds.LdsMasterFile

/** What the chip holds, decoded, with how it was accessed and authenticated. */
data class TravelDocument(
    val ldsMasterFile: LdsMasterFile,
    val ldsVersion: String,
    val accessControlProtocolUsed: AccessControlProtocol,
    val authenticationStatus: AuthenticationStatus,
    val machineReadableZoneInformation: MachineReadableZoneInformation,
    val encodedIdentificationFeaturesFace: EncodedIdentificationFeaturesFace,
    val displayedSignatureOrUsualMark: DisplayedSignatureOrUsualMark?,
    val additionalPersonalDetails: AdditionalPersonalDetails?,
    val additionalDocumentDetails: AdditionalDocumentDetails?,
    val optionalDetails: OptionalDetails?
)
