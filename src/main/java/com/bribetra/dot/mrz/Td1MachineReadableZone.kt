/*
 * Groups the parsed fields of one TD1 machine-readable zone into a single immutable value, where
 * data-class equality and copy cover every field.
 */
package com.bribetra.dot.mrz

import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement

/**
 * The document number and both dates each carry their own check digit, and optional data is a list
 * that may be empty.
 */
data class Td1MachineReadableZone(
    val documentCode: Element,
    val issuingStateOrOrganization: Element,
    val documentNumber: ElementWithCheckDigit,
    val dateOfBirth: DateElementWithCheckDigit,
    val sex: Element,
    val dateOfExpiry: DateElementWithCheckDigit,
    val nationality: Element,
    val name: NameElement,
    val optionalData: List<Element>,
    val compositeCheckDigit: CheckDigit
)
