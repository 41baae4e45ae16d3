/*
 * Turns a TD1 parse result into the shared MachineReadableZone model. parse passes the raw lines
 * to DefaultTd1MrzParser, runs every parsed field through ElementConverter, and builds a
 * CheckDigit from the checksum verdict and the check digit value. It returns the converted zone
 * together with the original lines.
 */
package com.bribetra.dot.mrzadapter

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.Td1MachineReadableZone
import com.bribetra.dot.mrzparser.td1.DefaultTd1MrzParser

internal class Td1MrzParserAdapter(
    private val parser: DefaultTd1MrzParser
) : MrzParser {

    override fun parse(lines: List<String>): MachineReadableZone {
        // Any exception from the parser propagates as is, so nothing is converted unless parsing
        // succeeds.
        val parsedParserTd1MrzObject = parser.parse(lines)

        // Arguments are positional, so their order must match the Td1MachineReadableZone
        // constructor; optional data is a list here, and each entry is converted on its own.
        val regularPart = Td1MachineReadableZone(
            ElementConverter.convert(parsedParserTd1MrzObject.documentCode),
            ElementConverter.convert(parsedParserTd1MrzObject.issuingStateOrOrganization),
            ElementConverter.convert(parsedParserTd1MrzObject.documentNumber),
            ElementConverter.convert(parsedParserTd1MrzObject.dateOfBirth),
            ElementConverter.convert(parsedParserTd1MrzObject.sex),
            ElementConverter.convert(parsedParserTd1MrzObject.dateOfExpiry),
            ElementConverter.convert(parsedParserTd1MrzObject.nationality),
            ElementConverter.convert(parsedParserTd1MrzObject.name),
            parsedParserTd1MrzObject.optionalData.map { ElementConverter.convert(it) },
            CheckDigit(
                parsedParserTd1MrzObject.hasValidChecksum(),
                parsedParserTd1MrzObject.checkDigitValue
            )
        )

        return MachineReadableZone(
            lines,
            regularPart
        )
    }
}
