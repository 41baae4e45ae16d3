/*
 * Adapts DefaultTd3MrzParser to the MrzParser interface by wrapping its result in a
 * MachineReadableZone that carries the input lines and fills only the td3 slot. Each parsed field
 * passes through convert(), and the composite check digit is rebuilt from the parser result's
 * checksum validity and digit value.
 */
package com.bribetra.dot.mrzadapter

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.Td3MachineReadableZone
import com.bribetra.dot.mrzparser.td3.DefaultTd3MrzParser

class Td3MrzParserAdapter(private val parser: DefaultTd3MrzParser) : MrzParser {

    override fun parse(lines: List<String>): MachineReadableZone {
        val td3 = parser.parse(lines)

        // Leaving td1 and td2 at their null defaults satisfies the constructor's exactly-one rule,
        // so this construction never trips that check.
        return MachineReadableZone(
            lines = lines,
            td3 = Td3MachineReadableZone(
                documentCode = td3.documentCode.convert(),
                issuingStateOrOrganization = td3.issuingStateOrOrganization.convert(),
                name = td3.name.convert(),
                passportNumber = td3.passportNumber.convert(),
                nationality = td3.nationality.convert(),
                dateOfBirth = td3.dateOfBirth.convert(),
                sex = td3.sex.convert(),
                dateOfExpiry = td3.dateOfExpiry.convert(),
                personalNumberOrOtherOptionalData = td3.personalNumberOrOtherOptionalData.convert(),
                compositeCheckDigit = CheckDigit(
                    isValid = td3.hasValidChecksum(),
                    value = td3.getCheckDigitValue()
                )
            )
        )
    }
}
