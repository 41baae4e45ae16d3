/*
 * Groups the parsed fields of one TD2 machine-readable zone into a single immutable value, with
 * fields declared in a different order from the TD1 model.
 */
package com.bribetra.dot.mrz

import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement

/**
 * Unlike the TD1 model, optional data here is one nullable element, and declaration order fixes
 * the componentN order used when destructuring.
 */
data class Td2MachineReadableZone(
    val documentCode: Element,
    val issuingStateOrOrganization: Element,
    val name: NameElement,
    val documentNumber: ElementWithCheckDigit,
    val nationality: Element,
    val dateOfBirth: DateElementWithCheckDigit,
    val sex: Element,
    val dateOfExpiry: DateElementWithCheckDigit,
    val optionalData: Element?,
    val compositeCheckDigit: CheckDigit
)
