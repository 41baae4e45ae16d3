/*
 * Parses a two-line, 36-character TD2 machine readable zone into a Td2MachineReadableZone, field
 * by field at the positions held in Td2MrzDescriptor. The optional data is null when it holds
 * only fillers.
 */
package com.bribetra.dot.mrzparser.td2;

import com.bribetra.dot.mrzparser.element.DefaultElementParser;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementParser;

import java.util.List;

public class DefaultTd2MrzParser implements Td2MrzParser {

    private static final int NUMBER_OF_LINES = 2;
    private static final int NUMBER_OF_CHARACTERS_IN_LINE = 36;

    @Override
    public Td2MachineReadableZone parse(List<String> lines) {
        ElementParser elementParser = new DefaultElementParser(lines, NUMBER_OF_LINES, NUMBER_OF_CHARACTERS_IN_LINE);

        Element optionalData = elementParser.parseElement(Td2MrzDescriptor.optionalData);

        return new Td2MachineReadableZone(
            elementParser.parseElement(Td2MrzDescriptor.documentCode),
            elementParser.parseElement(Td2MrzDescriptor.issuingStateOrOrganization),
            elementParser.parseName(Td2MrzDescriptor.name),
            elementParser.parseElementWithChecksum(Td2MrzDescriptor.documentNumber),
            elementParser.parseElement(Td2MrzDescriptor.nationality),
            elementParser.parseDateElementWithChecksum(Td2MrzDescriptor.dateOfBirth),
            elementParser.parseElement(Td2MrzDescriptor.sex),
            elementParser.parseDateElementWithChecksum(Td2MrzDescriptor.dateOfExpiry),
            optionalData.getValue().isEmpty() ? null : optionalData,
            elementParser.resolveCompositeChecksumValidity(Td2MrzDescriptor.compositeCheckDigit),
            elementParser.parseCompositeCheckDigitValue(Td2MrzDescriptor.compositeCheckDigit)
        );
    }
}
