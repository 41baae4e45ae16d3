/*
 * Holds the result of one TD1 parse as element objects, plus the composite check outcome and digit.
 */
package com.bribetra.dot.mrzparser.td1;

import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.NameElement;

import java.util.List;

public final class Td1MachineReadableZone {
    private final Element documentCode;
    private final Element issuingStateOrOrganization;
    private final ElementWithChecksum documentNumber;
    private final DateElementWithChecksum dateOfBirth;
    private final Element sex;
    private final DateElementWithChecksum dateOfExpiry;
    private final Element nationality;
    private final NameElement name;
    private final List<Element> optionalData;
    private final boolean validChecksum;
    private final Character checkDigitValue;

    public Td1MachineReadableZone(Element documentCode, Element issuingStateOrOrganization, ElementWithChecksum documentNumber, DateElementWithChecksum dateOfBirth, Element sex, DateElementWithChecksum dateOfExpiry, Element nationality, NameElement name, List<Element> optionalData, boolean validChecksum, Character checkDigitValue) {
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.nationality = nationality;
        this.name = name;
        this.optionalData = optionalData;
        this.validChecksum = validChecksum;
        this.checkDigitValue = checkDigitValue;
    }

    public Element getDocumentCode() {
        return documentCode;
    }

    public Element getIssuingStateOrOrganization() {
        return issuingStateOrOrganization;
    }

    public ElementWithChecksum getDocumentNumber() {
        return documentNumber;
    }

    public DateElementWithChecksum getDateOfBirth() {
        return dateOfBirth;
    }

    public Element getSex() {
        return sex;
    }

    public DateElementWithChecksum getDateOfExpiry() {
        return dateOfExpiry;
    }

    public Element getNationality() {
        return nationality;
    }

    public NameElement getName() {
        return name;
    }

    public List<Element> getOptionalData() {
        return optionalData;
    }

    public boolean hasValidChecksum() {
        return validChecksum;
    }

    public Character getCheckDigitValue() {
        return checkDigitValue;
    }
}
