/*
 * Parses a two-line, 44-character TD3 machine readable zone into a Td3MachineReadableZone. One
 * DefaultElementParser is built over the input lines, and each field is read from it at the fixed
 * positions held in Td3MrzDescriptor. The composite check digit is then both checked and read from
 * the same descriptor entry. The parser keeps no state between calls, so each parse works only on
 * the lines it is given.
 */
package com.bribetra.dot.mrzparser.td3;

import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.DefaultElementParser;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementParser;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.NameElement;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;

import java.util.List;

public class DefaultTd3MrzParser implements Td3MrzParser {

    private static final int NUMBER_OF_LINES = 2;
    private static final int NUMBER_OF_CHARACTERS_IN_LINE = 44;

    @Override
    public Td3MachineReadableZone parse(List<String> lines) {
        // The line count and width passed here are the TD3 layout sizes, and every descriptor
        // position below indexes within these two 44-character lines.
        ElementParser elementParser = new DefaultElementParser(lines, NUMBER_OF_LINES, NUMBER_OF_CHARACTERS_IN_LINE);

        Element documentCode = elementParser.parseElement(Td3MrzDescriptor.documentCode);
        Element issuingStateOrOrganization = elementParser.parseElement(Td3MrzDescriptor.issuingStateOrOrganization);
        NameElement name = elementParser.parseName(Td3MrzDescriptor.name);
        ElementWithChecksum passportNumber = elementParser.parseElementWithChecksum(Td3MrzDescriptor.passportNumber);
        Element nationality = elementParser.parseElement(Td3MrzDescriptor.nationality);
        DateElementWithChecksum dateOfBirth = elementParser.parseDateElementWithChecksum(Td3MrzDescriptor.dateOfBirth);
        Element sex = elementParser.parseElement(Td3MrzDescriptor.sex);
        DateElementWithChecksum dateOfExpiry = elementParser.parseDateElementWithChecksum(Td3MrzDescriptor.dateOfExpiry);
        ElementWithChecksum personalNumberOrOtherOptionalData = elementParser.parseElementWithChecksum(Td3MrzDescriptor.personalNumberOrOtherOptionalData);

        CompositeCheckDigit compositeCheckDigit = Td3MrzDescriptor.compositeCheckDigit;
        // Validity and the raw digit come from the same CompositeCheckDigit, so the flag and the
        // stored character always describe the one digit at line index 1, column 43.
        boolean validChecksum = elementParser.resolveCompositeChecksumValidity(compositeCheckDigit);
        Character checkDigitValue = elementParser.parseCompositeCheckDigitValue(compositeCheckDigit);

        return new Td3MachineReadableZone(
            documentCode,
            issuingStateOrOrganization,
            name,
            passportNumber,
            nationality,
            dateOfBirth,
            sex,
            dateOfExpiry,
            personalNumberOrOtherOptionalData,
            validChecksum,
            checkDigitValue
        );
    }
}
