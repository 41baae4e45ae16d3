/*
 * Converts the document-capture SDK's images, detections, corner positions, machine readable zone
 * data and auto-capture outputs into the matching Pigeon types. The top-level converters for
 * detections and results call the lower-level ones, so a single call walks down through the image,
 * document, travel document type and zone converters to points, string positions and check digits.
 * The functions keep no state and need no call order. Int fields are widened to Long, nullable
 * parts stay null, and lists are mapped element by element in the same order.
 */
package com.bribetra.dot.flutter.document

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.document.autocapture.DetectionPosition
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.Date
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.StringPosition
import com.bribetra.dot.mrz.Td1MachineReadableZone
import com.bribetra.dot.mrz.Td2MachineReadableZone
import com.bribetra.dot.mrz.Td3MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement

/**
 * The pixel bytes are passed on as they are, and only the size is converted.
 */
internal fun BgraRawImage.toPigeon(): PigeonBgraRawImage = PigeonBgraRawImage(
    size = this.size.toPigeon(),
    bytes = this.bytes
)

/**
 * Widening Int to Long loses nothing, so a 1920 by 1080 size arrives as 1920L and 1080L.
 */
internal fun ImageSize.toPigeon(): PigeonImageSize = PigeonImageSize(width = this.width.toLong(), height = this.height.toLong())

internal fun PointDouble.toPigeon(): PigeonPointDouble = PigeonPointDouble(x = this.x, y = this.y)

/**
 * Each corner is converted on its own, and the corners keep their names, so the order of the
 * quadrilateral is unchanged.
 */
internal fun DetectionPosition.toPigeon(): PigeonDetectionPosition = PigeonDetectionPosition(
    topLeft = this.topLeft.toPigeon(),
    topRight = this.topRight.toPigeon(),
    bottomRight = this.bottomRight.toPigeon(),
    bottomLeft = this.bottomLeft.toPigeon()
)

/**
 * Confidence and the width-to-height ratio are copied without scaling, and the position and image
 * quality scores go through their own converters.
 */
internal fun DocumentDetector.Document.toPigeon(): PigeonDocumentDetectorDocument = PigeonDocumentDetectorDocument(
    position = this.position.toPigeon(),
    confidence = this.confidence,
    widthToHeightRatio = this.widthToHeightRatio,
    imageParameters = this.imageParameters.toPigeon()
)

/**
 * The when has no else branch, so a new SDK document type stops compilation here until it is
 * mapped.
 */
internal fun TravelDocumentType.toPigeon(): PigeonTravelDocumentType = when (this) {
    TravelDocumentType.TD1 -> PigeonTravelDocumentType.TD1
    TravelDocumentType.TD2 -> PigeonTravelDocumentType.TD2
    TravelDocumentType.TD3 -> PigeonTravelDocumentType.TD3
}

/**
 * The raw lines pass through unchanged, and each layout-specific part is converted only if the SDK
 * filled it in.
 */
internal fun MachineReadableZone.toPigeon(): PigeonMachineReadableZone = PigeonMachineReadableZone(
    lines = this.lines,
    td1 = this.td1?.toPigeon(),
    td2 = this.td2?.toPigeon(),
    td3 = this.td3?.toPigeon()
)

/**
 * The line and character indexes are widened to Long, and their values stay the same.
 */
internal fun StringPosition.toPigeon(): PigeonStringPosition = PigeonStringPosition(
    lineIndex = this.lineIndex.toLong(),
    startIndex = this.startIndex.toLong(),
    endIndex = this.endIndex.toLong()
)

/**
 * Positions are mapped one for one, so an element spread over two lines keeps both positions in
 * the same order.
 */
internal fun Element.toPigeon(): PigeonElement = PigeonElement(
    value = this.value,
    positions = this.positions.map { it.toPigeon() }
)

/**
 * Same as the plain element conversion, plus the element's check digit.
 */
internal fun ElementWithCheckDigit.toPigeon(): PigeonElementWithCheckDigit = PigeonElementWithCheckDigit(
    value = this.value,
    positions = this.positions.map { it.toPigeon() },
    checkDigit = this.checkDigit.toPigeon()
)

/**
 * The string template turns the digit value into its text form, for any type it has, because the
 * Pigeon field is a String.
 */
internal fun CheckDigit.toPigeon(): PigeonCheckDigit = PigeonCheckDigit(
    value = "${this.value}",
    isValid = this.isValid
)

/**
 * The year, month and day are each widened to Long, and the numbers are the same as in the SDK
 * date.
 */
internal fun Date.toPigeon(): PigeonDate = PigeonDate(
    year = this.year.toLong(),
    month = this.month.toLong(),
    day = this.day.toLong()
)

/**
 * The date keeps its text value and positions, and it also carries the parsed date and its check
 * digit.
 */
internal fun DateElementWithCheckDigit.toPigeon(): PigeonDateElementWithCheckDigit = PigeonDateElementWithCheckDigit(
    value = this.value,
    positions = this.positions.map { it.toPigeon() },
    checkDigit = this.checkDigit.toPigeon(),
    date = this.date.toPigeon()
)

/**
 * Either identifier may be null, and a missing one stays null and is not replaced by an empty
 * element.
 */
internal fun NameElement.toPigeon(): PigeonNameElement = PigeonNameElement(
    primaryIdentifier = this.primaryIdentifier?.toPigeon(),
    secondaryIdentifier = this.secondaryIdentifier?.toPigeon()
)

/**
 * Here optional data is a list that is converted item by item, unlike the TD2 converter, where it
 * is nullable, and the TD3 converter, where it is one required field.
 */
internal fun Td1MachineReadableZone.toPigeon(): PigeonTd1MachineReadableZone = PigeonTd1MachineReadableZone(
    documentCode = this.documentCode.toPigeon(),
    issuingStateOrOrganization = this.issuingStateOrOrganization.toPigeon(),
    documentNumber = this.documentNumber.toPigeon(),
    dateOfBirth = this.dateOfBirth.toPigeon(),
    sex = this.sex.toPigeon(),
    dateOfExpiry = this.dateOfExpiry.toPigeon(),
    nationality = this.nationality.toPigeon(),
    name = this.name.toPigeon(),
    optionalData = this.optionalData.map { it.toPigeon() },
    compositeCheckDigit = this.compositeCheckDigit.toPigeon()
)

/**
 * Optional data is the only nullable field in this layout, and a null value stays null.
 */
internal fun Td2MachineReadableZone.toPigeon(): PigeonTd2MachineReadableZone = PigeonTd2MachineReadableZone(
    documentCode = this.documentCode.toPigeon(),
    issuingStateOrOrganization = this.issuingStateOrOrganization.toPigeon(),
    name = this.name.toPigeon(),
    documentNumber = this.documentNumber.toPigeon(),
    nationality = this.nationality.toPigeon(),
    dateOfBirth = this.dateOfBirth.toPigeon(),
    sex = this.sex.toPigeon(),
    dateOfExpiry = this.dateOfExpiry.toPigeon(),
    optionalData = this.optionalData?.toPigeon(),
    compositeCheckDigit = this.compositeCheckDigit.toPigeon()
)

/**
 * The passport number and the personal number fields have their own names, but they use the same
 * element converters as the other layouts.
 */
internal fun Td3MachineReadableZone.toPigeon(): PigeonTd3MachineReadableZone = PigeonTd3MachineReadableZone(
    documentCode = this.documentCode.toPigeon(),
    issuingStateOrOrganization = this.issuingStateOrOrganization.toPigeon(),
    name = this.name.toPigeon(),
    passportNumber = this.passportNumber.toPigeon(),
    nationality = this.nationality.toPigeon(),
    dateOfBirth = this.dateOfBirth.toPigeon(),
    sex = this.sex.toPigeon(),
    dateOfExpiry = this.dateOfExpiry.toPigeon(),
    personalNumberOrOtherOptionalData = this.personalNumberOrOtherOptionalData.toPigeon(),
    compositeCheckDigit = this.compositeCheckDigit.toPigeon()
)

/**
 * The validator identifiers pass through unchanged, and the optional fields stay null when the
 * detection has no document.
 */
internal fun DocumentAutoCaptureDetection.toPigeon(): PigeonDocumentAutoCaptureDetection = PigeonDocumentAutoCaptureDetection(
    bgraRawImage = this.bgraRawImage.toPigeon(),
    document = this.document?.toPigeon(),
    travelDocumentType = this.travelDocumentType?.toPigeon(),
    machineReadableZone = this.machineReadableZone?.toPigeon(),
    validatorIdentifiers = this.validatorIdentifiers
)

/**
 * Same shape as the detection conversion, except that the captured content replaces the validator
 * identifiers and is passed through unchanged.
 */
internal fun DocumentAutoCaptureResult.toPigeon(): PigeonDocumentAutoCaptureResult = PigeonDocumentAutoCaptureResult(
    bgraRawImage = this.bgraRawImage.toPigeon(),
    document = this.document?.toPigeon(),
    travelDocumentType = this.travelDocumentType?.toPigeon(),
    machineReadableZone = this.machineReadableZone?.toPigeon(),
    content = this.content
)

/**
 * The three quality scores are copied without conversion.
 */
internal fun ImageParameters.toPigeon(): PigeonImageParameters = PigeonImageParameters(
    brightness = this.brightness,
    sharpness = this.sharpness,
    hotspotsScore = this.hotspotsScore
)
