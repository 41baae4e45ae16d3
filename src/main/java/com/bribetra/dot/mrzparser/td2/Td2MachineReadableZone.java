/*
 * Holds the result of one TD2 parse as element objects, plus the composite check outcome and digit;
 * optionalData is null when the field holds only fillers.
 */
package com.bribetra.dot.mrzparser.td2;

import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.NameElement;

public final class Td2MachineReadableZone {
    private final Element documentCode;
    private final Element issuingStateOrOrganization;
    private final NameElement name;
    private final ElementWithChecksum documentNumber;
    private final Element nationality;
    private final DateElementWithChecksum dateOfBirth;
    private final Element sex;
    private final DateElementWithChecksum dateOfExpiry;
    private final Element optionalData;
    private final boolean validChecksum;
    private final Character checkDigitValue;

    public Td2MachineReadableZone(Element documentCode, Element issuingStateOrOrganization, NameElement name, ElementWithChecksum documentNumber, Element nationality, DateElementWithChecksum dateOfBirth, Element sex, DateElementWithChecksum dateOfExpiry, Element optionalData, boolean validChecksum, Character checkDigitValue) {
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.name = name;
        this.documentNumber = documentNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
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

    public NameElement getName() {
        return name;
    }

    public ElementWithChecksum getDocumentNumber() {
        return documentNumber;
    }

    public Element getNationality() {
        return nationality;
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

    public Element getOptionalData() {
        return optionalData;
    }

    public boolean hasValidChecksum() {
        return validChecksum;
    }

    public Character getCheckDigitValue() {
        return checkDigitValue;
    }
}
