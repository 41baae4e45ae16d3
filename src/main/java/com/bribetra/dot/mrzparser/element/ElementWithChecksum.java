/*
 * A parsed MRZ field followed by its own check digit.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

public class ElementWithChecksum extends Element {

  protected final boolean validChecksum;

  protected final Character checkDigitValue;

  public ElementWithChecksum(final String value, final List<StringPosition> positions, final boolean validChecksum, final Character checkDigitValue) {
    super(value, positions);
    this.validChecksum = validChecksum;
    this.checkDigitValue = checkDigitValue;
  }

  public boolean hasValidChecksum() {
    return validChecksum;
  }

  public Character getCheckDigitValue() {
    return checkDigitValue;
  }

  @Override
  public String toString() {
    return "ElementWithChecksum{value='" + value + "', positions=" + positions + ", validChecksum=" + validChecksum
        + ", checkDigitValue=" + checkDigitValue + '}';
  }

}
