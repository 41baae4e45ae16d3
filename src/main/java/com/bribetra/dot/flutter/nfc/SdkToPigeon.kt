/*
 * Converts the NFC SDK's travel-document reading results into the Pigeon message classes of the
 * Flutter NFC bridge, so they can cross the platform channel. Only the reader result, the travel
 * document and the exception have public converters; every other converter is private and is
 * reached by recursion from those. Each converter builds one Pigeon object by calling toPigeon on
 * its children, so a whole result turns into a tree of Pigeon objects. Nullable children are
 * converted with ?., so an absent value stays null instead of failing. The functions keep no
 * state, and the order of calls does not matter.
 */
package com.bribetra.dot.flutter.nfc

import com.bribetra.dot.image.Image
import com.bribetra.dot.image.ImageFormat
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.Date
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.StringPosition
import com.bribetra.dot.mrz.Td1MachineReadableZone
import com.bribetra.dot.mrz.Td2MachineReadableZone
import com.bribetra.dot.mrz.Td3MachineReadableZone
import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement
import com.bribetra.dot.nfc.AdditionalDocumentDetails
import com.bribetra.dot.nfc.AdditionalPersonalDetails
import com.bribetra.dot.nfc.DisplayedSignatureOrUsualMark
import com.bribetra.dot.nfc.EncodedIdentificationFeaturesFace
import com.bribetra.dot.nfc.MachineReadableZoneInformation
import com.bribetra.dot.nfc.NameOfHolder
import com.bribetra.dot.nfc.OptionalDetails
import com.bribetra.dot.nfc.TravelDocument
import com.bribetra.dot.nfc.access.AccessControlProtocol
import com.bribetra.dot.nfc.authentication.AuthenticationStatus
import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.nfc.lds.Lds1eMrtdApplication
import com.bribetra.dot.nfc.lds.LdsMasterFile
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult

/**
 * Arguments are positional, so their order must match the Pigeon constructor's parameter order.
 * The first six are always converted; the signature, additional personal, additional document and
 * optional details are nullable and are passed as null when the chip did not supply them.
 */
fun TravelDocument.toPigeon(): PigeonTravelDocument {
  return PigeonTravelDocument(
      ldsMasterFile.toPigeon(),
      ldsVersion,
      accessControlProtocolUsed.toPigeon(),
      authenticationStatus.toPigeon(),
      machineReadableZoneInformation.toPigeon(),
      encodedIdentificationFeaturesFace.toPigeon(),
      displayedSignatureOrUsualMark?.toPigeon(),
      additionalPersonalDetails?.toPigeon(),
      additionalDocumentDetails?.toPigeon(),
      optionalDetails?.toPigeon(),
  )
}

/**
 * Pairs the converted document with content, which is passed through without conversion.
 */
fun NfcTravelDocumentReaderResult.toPigeon(): PigeonNfcTravelDocumentReaderResult {
  return PigeonNfcTravelDocumentReaderResult(
      travelDocument.toPigeon(),
      content
  )
}

private fun LdsMasterFile.toPigeon(): PigeonLdsMasterFile {
  return PigeonLdsMasterFile(
      lds1eMrtdApplication.toPigeon()
  )
}

/**
 * COM, SOD, DG1 and DG2 are required; DG3 to DG16 are nullable and stay null when absent. The list
 * goes from DG5 straight to DG7, which matches the Id cases mapped below.
 */
private fun Lds1eMrtdApplication.toPigeon(): PigeonLds1eMrtdApplication {
  return PigeonLds1eMrtdApplication(
      comHeaderAndDataGroupPresenceInformation.toPigeon(),
      sodDocumentSecurityObject.toPigeon(),
      dg1MachineReadableZoneInformation.toPigeon(),
      dg2EncodedIdentificationFeaturesFace.toPigeon(),
      dg3AdditionalIdentificationFeatureFingers?.toPigeon(),
      dg4AdditionalIdentificationFeatureIrises?.toPigeon(),
      dg5DisplayedPortrait?.toPigeon(),
      dg7DisplayedSignatureOrUsualMark?.toPigeon(),
      dg8DataFeatures?.toPigeon(),
      dg9StructureFeatures?.toPigeon(),
      dg10SubstanceFeatures?.toPigeon(),
      dg11AdditionalPersonalDetails?.toPigeon(),
      dg12AdditionalDocumentDetails?.toPigeon(),
      dg13OptionalDetails?.toPigeon(),
      dg14SecurityOptions?.toPigeon(),
      dg15ActiveAuthenticationPublicKeyInfo?.toPigeon(),
      dg16PersonsToNotify?.toPigeon(),
  )
}

/**
 * The file's bytes are passed unchanged; only the identifier needs mapping to the Pigeon enum.
 */
private fun Lds1ElementaryFile.toPigeon(): PigeonLds1ElementaryFile {
  return PigeonLds1ElementaryFile(
      id.toPigeon(),
      bytes
  )
}

/**
 * Because this when is the function's expression and has no else branch, Kotlin requires it to
 * cover every Id constant. A new SDK constant therefore stops compilation until a matching Pigeon
 * case is added. The same holds for every enum mapping in this file.
 */
private fun Lds1ElementaryFile.Id.toPigeon() = when (this) {
  Lds1ElementaryFile.Id.COM -> PigeonLds1ElementaryFileId.COM
  Lds1ElementaryFile.Id.SOD -> PigeonLds1ElementaryFileId.SOD
  Lds1ElementaryFile.Id.DG1 -> PigeonLds1ElementaryFileId.DG1
  Lds1ElementaryFile.Id.DG2 -> PigeonLds1ElementaryFileId.DG2
  Lds1ElementaryFile.Id.DG3 -> PigeonLds1ElementaryFileId.DG3
  Lds1ElementaryFile.Id.DG4 -> PigeonLds1ElementaryFileId.DG4
  Lds1ElementaryFile.Id.DG5 -> PigeonLds1ElementaryFileId.DG5
  Lds1ElementaryFile.Id.DG7 -> PigeonLds1ElementaryFileId.DG7
  Lds1ElementaryFile.Id.DG8 -> PigeonLds1ElementaryFileId.DG8
  Lds1ElementaryFile.Id.DG9 -> PigeonLds1ElementaryFileId.DG9
  Lds1ElementaryFile.Id.DG10 -> PigeonLds1ElementaryFileId.DG10
  Lds1ElementaryFile.Id.DG11 -> PigeonLds1ElementaryFileId.DG11
  Lds1ElementaryFile.Id.DG12 -> PigeonLds1ElementaryFileId.DG12
  Lds1ElementaryFile.Id.DG13 -> PigeonLds1ElementaryFileId.DG13
  Lds1ElementaryFile.Id.DG14 -> PigeonLds1ElementaryFileId.DG14
  Lds1ElementaryFile.Id.DG15 -> PigeonLds1ElementaryFileId.DG15
  Lds1ElementaryFile.Id.DG16 -> PigeonLds1ElementaryFileId.DG16
}

/**
 * Records which access protocol opened the chip, BAC or PACE.
 */
private fun AccessControlProtocol.toPigeon() = when (this) {
  AccessControlProtocol.BAC -> PigeonAccessControlProtocol.BAC
  AccessControlProtocol.PACE -> PigeonAccessControlProtocol.PACE
}

/**
 * Combines the data authentication result and the chip authentication result into one Pigeon
 * object.
 */
private fun AuthenticationStatus.toPigeon(): PigeonAuthenticationStatus {
  return PigeonAuthenticationStatus(
      data.toPigeon(),
      chip.toPigeon()
  )
}

private fun DataAuthenticationStatus.toPigeon(): PigeonDataAuthenticationStatus {
  return PigeonDataAuthenticationStatus(
      status.toPigeon(),
      protocol.toPigeon()
  )
}

/**
 * Pigeon constant names drop the underscores, so AUTHORITY_CERTIFICATES_NOT_PROVIDED becomes
 * AUTHORITYCERTIFICATESNOTPROVIDED.
 */
private fun DataAuthenticationStatus.Status.toPigeon() = when (this) {
  DataAuthenticationStatus.Status.AUTHENTICATED -> PigeonDataAuthenticationStatusValue.AUTHENTICATED
  DataAuthenticationStatus.Status.DENIED -> PigeonDataAuthenticationStatusValue.DENIED
  DataAuthenticationStatus.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED -> PigeonDataAuthenticationStatusValue.AUTHORITYCERTIFICATESNOTPROVIDED
}

/**
 * Only one protocol case exists on each side, so every data status maps to PASSIVEAUTHENTICATION.
 */
private fun DataAuthenticationStatus.Protocol.toPigeon() = when (this) {
  DataAuthenticationStatus.Protocol.PASSIVE_AUTHENTICATION -> PigeonDataAuthenticationStatusProtocol.PASSIVEAUTHENTICATION
}

/**
 * The protocol is nullable and stays null when no protocol was recorded. The active authentication
 * response is passed unchanged.
 */
private fun ChipAuthenticationStatus.toPigeon(): PigeonChipAuthenticationStatus {
  return PigeonChipAuthenticationStatus(
      status.toPigeon(),
      protocol?.toPigeon(),
      activeAuthenticationResponse
  )
}

private fun ChipAuthenticationStatus.Status.toPigeon() = when (this) {
  ChipAuthenticationStatus.Status.AUTHENTICATED -> PigeonChipAuthenticationStatusValue.AUTHENTICATED
  ChipAuthenticationStatus.Status.DENIED -> PigeonChipAuthenticationStatusValue.DENIED
  ChipAuthenticationStatus.Status.NOT_SUPPORTED -> PigeonChipAuthenticationStatusValue.NOTSUPPORTED
}

private fun ChipAuthenticationStatus.Protocol.toPigeon() = when (this) {
  ChipAuthenticationStatus.Protocol.PACE_CHIP_AUTHENTICATION_MAPPING -> PigeonChipAuthenticationStatusProtocol.PACECHIPAUTHENTICATIONMAPPING
  ChipAuthenticationStatus.Protocol.CHIP_AUTHENTICATION -> PigeonChipAuthenticationStatusProtocol.CHIPAUTHENTICATION
  ChipAuthenticationStatus.Protocol.ACTIVE_AUTHENTICATION -> PigeonChipAuthenticationStatusProtocol.ACTIVEAUTHENTICATION
}

private fun MachineReadableZoneInformation.toPigeon(): PigeonMachineReadableZoneInformation {
  return PigeonMachineReadableZoneInformation(
      machineReadableZone.toPigeon()
  )
}

/**
 * The raw MRZ lines are passed as they are. Each of td1, td2 and td3 is nullable and is converted
 * only when set, so the Pigeon object carries whichever layouts the SDK parsed.
 */
private fun MachineReadableZone.toPigeon(): PigeonMachineReadableZone {
  return PigeonMachineReadableZone(
      lines,
      td1?.toPigeon(),
      td2?.toPigeon(),
      td3?.toPigeon()
  )
}

/**
 * TD1 takes its arguments in a different order from TD2 and TD3: the document number comes right
 * after the issuing state, and the name comes near the end. optionalData is a list converted
 * element by element, so an empty list yields an empty list.
 */
private fun Td1MachineReadableZone.toPigeon(): PigeonTd1MachineReadableZone {
  return PigeonTd1MachineReadableZone(
      documentCode.toPigeon(),
      issuingStateOrOrganization.toPigeon(),
      documentNumber.toPigeon(),
      dateOfBirth.toPigeon(),
      sex.toPigeon(),
      dateOfExpiry.toPigeon(),
      nationality.toPigeon(),
      name.toPigeon(),
      optionalData.map(Element::toPigeon),
      compositeCheckDigit.toPigeon()
  )
}

/**
 * Keeps the element's text together with every position it was read from, converted one by one.
 */
private fun Element.toPigeon(): PigeonElement {
  return PigeonElement(
      value,
      positions.map(StringPosition::toPigeon)
  )
}

private fun StringPosition.toPigeon(): PigeonStringPosition {
  return PigeonStringPosition(
      lineIndex.toLong(),
      startIndex.toLong(),
      endIndex.toLong()
  )
}

/**
 * The Pigeon type is flat, so value and positions are copied here directly rather than through
 * Element.toPigeon, and the check digit is added alongside.
 */
private fun ElementWithCheckDigit.toPigeon(): PigeonElementWithCheckDigit {
  return PigeonElementWithCheckDigit(
      value,
      positions.map(StringPosition::toPigeon),
      checkDigit.toPigeon()
  )
}

/**
 * The digit's value is sent in its string form whatever its type. isValid is the SDK's own verdict
 * and is passed as is.
 */
private fun CheckDigit.toPigeon(): PigeonCheckDigit {
  return PigeonCheckDigit(
      value.toString(),
      isValid
  )
}

/**
 * Sends both the raw MRZ text and its parsed date, so the other side can show either one.
 */
private fun DateElementWithCheckDigit.toPigeon(): PigeonDateElementWithCheckDigit {
  return PigeonDateElementWithCheckDigit(
      value,
      positions.map(StringPosition::toPigeon),
      checkDigit.toPigeon(),
      date.toPigeon()
  )
}

/**
 * Each date part is widened from Int to Long in the same way as the string positions.
 */
private fun Date.toPigeon(): PigeonDate {
  return PigeonDate(
      year.toLong(),
      month.toLong(),
      day.toLong()
  )
}

/**
 * Either identifier can be null, and it stays null in the Pigeon object.
 */
private fun NameElement.toPigeon(): PigeonNameElement {
  return PigeonNameElement(
      primaryIdentifier?.toPigeon(),
      secondaryIdentifier?.toPigeon()
  )
}

/**
 * Unlike TD1, TD2 optional data is a single nullable element rather than a list.
 */
private fun Td2MachineReadableZone.toPigeon(): PigeonTd2MachineReadableZone {
  return PigeonTd2MachineReadableZone(
      documentCode.toPigeon(),
      issuingStateOrOrganization.toPigeon(),
      name.toPigeon(),
      documentNumber.toPigeon(),
      nationality.toPigeon(),
      dateOfBirth.toPigeon(),
      sex.toPigeon(),
      dateOfExpiry.toPigeon(),
      optionalData?.toPigeon(),
      compositeCheckDigit.toPigeon()
  )
}

/**
 * TD3 uses passportNumber where the other layouts use documentNumber, and its personal number
 * field is required.
 */
private fun Td3MachineReadableZone.toPigeon(): PigeonTd3MachineReadableZone {
  return PigeonTd3MachineReadableZone(
      documentCode.toPigeon(),
      issuingStateOrOrganization.toPigeon(),
      name.toPigeon(),
      passportNumber.toPigeon(),
      nationality.toPigeon(),
      dateOfBirth.toPigeon(),
      sex.toPigeon(),
      dateOfExpiry.toPigeon(),
      personalNumberOrOtherOptionalData.toPigeon(),
      compositeCheckDigit.toPigeon()
  )
}

/**
 * Both identifiers are plain values passed unchanged, unlike NameElement, whose identifiers are
 * converted elements.
 */
private fun NameOfHolder.toPigeon(): PigeonNameOfHolder {
  return PigeonNameOfHolder(
      primaryIdentifier,
      secondaryIdentifier
  )
}

/**
 * A null face image gives a Pigeon object holding a null image, not a missing object.
 */
private fun EncodedIdentificationFeaturesFace.toPigeon(): PigeonEncodedIdentificationFeaturesFace {
  return PigeonEncodedIdentificationFeaturesFace(
      faceImage?.toPigeon()
  )
}

/**
 * The encoded image bytes are passed unchanged; only the format and size are converted.
 */
private fun Image.toPigeon(): PigeonImage {
  return PigeonImage(
      format.toPigeon(),
      size.toPigeon(),
      bytes
  )
}

/**
 * JPEG_2000 becomes JPEG2000 because Pigeon constant names have no underscores.
 */
private fun ImageFormat.toPigeon() = when (this) {
  ImageFormat.JPEG -> PigeonImageFormat.JPEG
  ImageFormat.JPEG_2000 -> PigeonImageFormat.JPEG2000
}

/**
 * Width and height are widened from Int to Long.
 */
private fun ImageSize.toPigeon(): PigeonImageSize {
  return PigeonImageSize(
      width.toLong(),
      height.toLong()
  )
}

/**
 * A null signature image is kept as null.
 */
private fun DisplayedSignatureOrUsualMark.toPigeon(): PigeonDisplayedSignatureOrUsualMark {
  return PigeonDisplayedSignatureOrUsualMark(
      displayedSignatureOrUsualMarkImage?.toPigeon()
  )
}

/**
 * Only nameOfHolder needs conversion. The remaining fields are passed unchanged because their
 * types already match the Pigeon constructor.
 */
private fun AdditionalPersonalDetails.toPigeon(): PigeonAdditionalPersonalDetails {
  return PigeonAdditionalPersonalDetails(
      nameOfHolder?.toPigeon(),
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
      custodyInformation,
  )
}

/**
 * Every field is passed unchanged, so each must already have a type the Pigeon constructor
 * accepts, and the order must match its parameters.
 */
private fun AdditionalDocumentDetails.toPigeon(): PigeonAdditionalDocumentDetails {
  return PigeonAdditionalDocumentDetails(
      issuingAuthority,
      dateOfIssue,
      otherPersonDetails,
      endorsementsOrObservations,
      taxOrExitRequirements,
      personalizationTime,
      personalizationDeviceSerialNumber
  )
}

/**
 * Wraps the content unchanged.
 */
private fun OptionalDetails.toPigeon(): PigeonOptionalDetails {
  return PigeonOptionalDetails(
    content
  )
}

/**
 * Only the message crosses the channel; the exception type and stack trace do not. A null message
 * becomes an empty string, so the Pigeon field is never null.
 */
fun Exception.toPigeon(): PigeonNfcTravelDocumentReaderException {
  return PigeonNfcTravelDocumentReaderException(
      message.orEmpty()
  )
}
