/*
 * Does the same work for TD2 documents. Lines go to DefaultTd2MrzParser, each field goes through
 * ElementConverter, and the checksum verdict and check digit value become a CheckDigit. The
 * resulting zone is attached to MachineReadableZone through the named td2 parameter, not by
 * position.
 */
package com.bribetra.dot.mrzadapter

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.Td2MachineReadableZone
import com.bribetra.dot.mrzparser.td2.DefaultTd2MrzParser

internal class Td2MrzParserAdapter(
    private val parser: DefaultTd2MrzParser
) : MrzParser {

    override fun parse(lines: List<String>): MachineReadableZone {
        val parsedParserTd2MrzObject = parser.parse(lines)

        // Field order differs from TD1: name comes third, and nationality follows document number.
        // The positional arguments must follow the Td2MachineReadableZone constructor. Optional
        // data here is a single nullable element, so a null value passes through as null without
        // reaching the converter.
        val regularPart = Td2MachineReadableZone(
            ElementConverter.convert(parsedParserTd2MrzObject.documentCode),
            ElementConverter.convert(parsedParserTd2MrzObject.issuingStateOrOrganization),
            ElementConverter.convert(parsedParserTd2MrzObject.name),
            ElementConverter.convert(parsedParserTd2MrzObject.documentNumber),
            ElementConverter.convert(parsedParserTd2MrzObject.nationality),
            ElementConverter.convert(parsedParserTd2MrzObject.dateOfBirth),
            ElementConverter.convert(parsedParserTd2MrzObject.sex),
            ElementConverter.convert(parsedParserTd2MrzObject.dateOfExpiry),
            parsedParserTd2MrzObject.optionalData?.let { ElementConverter.convert(it) },
            CheckDigit(
                parsedParserTd2MrzObject.hasValidChecksum(),
                parsedParserTd2MrzObject.checkDigitValue
            )
        )

        // The TD1 slot is left at its default; the TD2 zone goes into its own slot.
        return MachineReadableZone(
            lines,
            td2 = regularPart
        )
    }
}
