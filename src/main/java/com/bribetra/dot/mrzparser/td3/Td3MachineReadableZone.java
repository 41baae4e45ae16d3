/*
 * Holds the result of one TD3 parse as a set of element objects, plus the outcome of the composite
 * checksum and the raw composite check digit. All fields are final and set once by the constructor
 * with no validation or null checks. Every getter returns the stored reference unchanged, so
 * whatever the parser produced is exposed as is.
 */
package com.bribetra.dot.mrzparser.td3;

import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.NameElement;

public final class Td3MachineReadableZone {
    private final Element documentCode;
    private final Element issuingStateOrOrganization;
    private final NameElement name;
    private final ElementWithChecksum passportNumber;
    private final Element nationality;
    private final DateElementWithChecksum dateOfBirth;
    private final Element sex;
    private final DateElementWithChecksum dateOfExpiry;
    private final ElementWithChecksum personalNumberOrOtherOptionalData;
    /**
     * Outcome of the composite check across several second-line fields; it is separate from any
     * per-field checksum held inside the ElementWithChecksum and DateElementWithChecksum values.
     */
    private final boolean validChecksum;
    /**
     * A boxed Character, so unlike validChecksum this field can hold null; getCheckDigitValue
     * returns it without unboxing.
     */
    private final Character checkDigitValue;

    /**
     * Parameters are positional and several share a type: documentCode,
     * issuingStateOrOrganization, nationality and sex are all Element. A swapped argument
     * therefore compiles without error and only shows up as wrong field values.
     */
    public Td3MachineReadableZone(Element documentCode, Element issuingStateOrOrganization, NameElement name, ElementWithChecksum passportNumber, Element nationality, DateElementWithChecksum dateOfBirth, Element sex, DateElementWithChecksum dateOfExpiry, ElementWithChecksum personalNumberOrOtherOptionalData, boolean validChecksum, Character checkDigitValue) {
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.name = name;
        this.passportNumber = passportNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.personalNumberOrOtherOptionalData = personalNumberOrOtherOptionalData;
        this.validChecksum = validChecksum;
        this.checkDigitValue = checkDigitValue;
    }

    public Character getCheckDigitValue() {
        return checkDigitValue;
    }

    public DateElementWithChecksum getDateOfBirth() {
        return dateOfBirth;
    }

    public DateElementWithChecksum getDateOfExpiry() {
        return dateOfExpiry;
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

    public Element getNationality() {
        return nationality;
    }

    public ElementWithChecksum getPassportNumber() {
        return passportNumber;
    }

    public ElementWithChecksum getPersonalNumberOrOtherOptionalData() {
        return personalNumberOrOtherOptionalData;
    }

    public Element getSex() {
        return sex;
    }

    public boolean hasValidChecksum() {
        return validChecksum;
    }

    @Override
    public String toString() {
        // Every field is included, names and dates among them, so the string carries the full
        // parsed personal data.
        return "Td3MachineReadableZone{" +
                "documentCode=" + documentCode +
                ", issuingStateOrOrganization=" + issuingStateOrOrganization +
                ", name=" + name +
                ", passportNumber=" + passportNumber +
                ", nationality=" + nationality +
                ", dateOfBirth=" + dateOfBirth +
                ", sex=" + sex +
                ", dateOfExpiry=" + dateOfExpiry +
                ", personalNumberOrOtherOptionalData=" + personalNumberOrOtherOptionalData +
                ", validChecksum=" + validChecksum +
                ", checkDigitValue=" + checkDigitValue +
                '}';
    }
}
