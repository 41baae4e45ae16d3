package com.bribetra.dot.mrzadapter

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.Date
import com.bribetra.dot.mrz.StringPosition
import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum
import com.bribetra.dot.mrzparser.element.ElementWithChecksum
import com.bribetra.dot.mrzparser.StringPosition as ParserStringPosition
import com.bribetra.dot.mrzparser.element.Element as ParserElement
import com.bribetra.dot.mrzparser.element.NameElement as ParserNameElement

/**
 * Converts the parser's elements into the public MRZ model.
 */
internal object ElementConverter {

    private fun convert(positions: List<ParserStringPosition>) =
        positions.map { StringPosition(it.lineIndex, it.startIndex, it.endIndex) }.toMutableList()

    fun convert(element: ParserElement) = Element(element.value, convert(element.positions))

    fun convert(element: ElementWithChecksum) = ElementWithCheckDigit(
        element.value, convert(element.positions), CheckDigit(element.hasValidChecksum(), element.checkDigitValue)
    )

    fun convert(element: DateElementWithChecksum) = DateElementWithCheckDigit(
        Date(element.date.year, element.date.month, element.date.day),
        element.value,
        convert(element.positions),
        CheckDigit(element.hasValidChecksum(), element.checkDigitValue)
    )

    fun convert(element: ParserNameElement) = NameElement(
        element.primaryIdentifier?.let { convert(it) },
        element.secondaryIdentifier?.let { convert(it) }
    )
}

internal fun ParserElement.convert() = ElementConverter.convert(this)

internal fun ElementWithChecksum.convert() = ElementConverter.convert(this)

internal fun DateElementWithChecksum.convert() = ElementConverter.convert(this)

internal fun ParserNameElement.convert() = ElementConverter.convert(this)
