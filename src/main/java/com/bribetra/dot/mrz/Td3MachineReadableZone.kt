/*
 * Groups the fields read from one zone as typed elements. Each field keeps its text and source
 * positions, and four of them also carry a check digit.
 */
package com.bribetra.dot.mrz

import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement

/**
 * Both name identifiers may be null, and compositeCheckDigit has no text or positions of its own.
 */
data class Td3MachineReadableZone(
    val documentCode: Element,
    val issuingStateOrOrganization: Element,
    val name: NameElement,
    val passportNumber: ElementWithCheckDigit,
    val nationality: Element,
    val dateOfBirth: DateElementWithCheckDigit,
    val sex: Element,
    val dateOfExpiry: DateElementWithCheckDigit,
    val personalNumberOrOtherOptionalData: ElementWithCheckDigit,
    val compositeCheckDigit: CheckDigit
)
