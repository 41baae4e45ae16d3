/*
 * Parses a three-line, 30-character TD1 machine readable zone into a Td1MachineReadableZone, field
 * by field at the positions held in Td1MrzDescriptor.
 */
package com.bribetra.dot.mrzparser.td1;

import com.bribetra.dot.mrzparser.element.DefaultElementParser;
import com.bribetra.dot.mrzparser.element.ElementParser;

import java.util.Arrays;
import java.util.List;

public class DefaultTd1MrzParser implements Td1MrzParser {

    private static final int NUMBER_OF_LINES = 3;
    private static final int NUMBER_OF_CHARACTERS_IN_LINE = 30;

    @Override
    public Td1MachineReadableZone parse(List<String> lines) {
        ElementParser elementParser = new DefaultElementParser(lines, NUMBER_OF_LINES, NUMBER_OF_CHARACTERS_IN_LINE);

        return new Td1MachineReadableZone(
            elementParser.parseElement(Td1MrzDescriptor.documentCode),
            elementParser.parseElement(Td1MrzDescriptor.issuingStateOrOrganization),
            elementParser.parseElementWithChecksum(Td1MrzDescriptor.documentNumber),
            elementParser.parseDateElementWithChecksum(Td1MrzDescriptor.dateOfBirth),
            elementParser.parseElement(Td1MrzDescriptor.sex),
            elementParser.parseDateElementWithChecksum(Td1MrzDescriptor.dateOfExpiry),
            elementParser.parseElement(Td1MrzDescriptor.nationality),
            elementParser.parseName(Td1MrzDescriptor.name),
            Arrays.asList(
                elementParser.parseElement(Td1MrzDescriptor.optionalData1),
                elementParser.parseElement(Td1MrzDescriptor.optionalData2)
            ),
            elementParser.resolveCompositeChecksumValidity(Td1MrzDescriptor.compositeCheckDigit),
            elementParser.parseCompositeCheckDigitValue(Td1MrzDescriptor.compositeCheckDigit)
        );
    }
}
