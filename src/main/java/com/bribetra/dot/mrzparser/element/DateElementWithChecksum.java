/*
 * Element whose value is a date, carrying the parsed Date on top of the value, positions and
 * check-digit result held by ElementWithChecksum.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.Collections;
import java.util.List;

/**
 * Date element, which also has a checksum.
 */
public final class DateElementWithChecksum extends ElementWithChecksum {

  private final Date date;

  /**
   * The superclass takes a boxed Character, but of() accepts only a primitive char, so the check
   * digit is never null when built through of().
   */
  private DateElementWithChecksum(final String value, final List<StringPosition> positions, final Date date, final boolean validChecksum, final Character checkDigitValue) {
    super(value, positions, validChecksum, checkDigitValue);
    this.date = date;
  }

  /**
   * The single position is wrapped in an immutable one-element list.
   */
  public static DateElementWithChecksum of(final String value, final StringPosition position, final Date date, final boolean validChecksum, final char checkDigitValue) {
    return new DateElementWithChecksum(value, Collections.singletonList(position), date, validChecksum, checkDigitValue);
  }

  public Date getDate() {
    return date;
  }

  @Override
  public String toString() {
    return "DateElementWithChecksum{" +
        "value='" + value + '\'' +
        ", positions=" + positions +
        ", date=" + date +
        ", validChecksum=" + validChecksum +
        ", checkDigitValue=" + checkDigitValue +
        '}';
  }

}
