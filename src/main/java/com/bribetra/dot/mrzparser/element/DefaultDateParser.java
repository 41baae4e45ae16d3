/*
 * Parses a date string by reading three two-character parts at offsets 0, 2 and 4, as year, month
 * and day, each converted with Integer.parseInt.
 */
package com.bribetra.dot.mrzparser.element;

/**
 * Simple date parser used in MRZ.
 */
public class DefaultDateParser implements DateParser {

  private static final int POSITION_YEAR = 0;

  private static final int POSITION_MONTH = 2;

  private static final int POSITION_DAY = 4;

  private static final int POSITION_LENGTH = 2;

  private Integer parseDatePart(final String value, final int startIndex) {
    final String datePart = substringOfDatePart(value, startIndex);
    return Integer.parseInt(datePart);
  }

  private Integer parseDatePartSafely(final String value, final int startIndex) {
    try {
      return parseDatePart(value, startIndex);
    } catch (final Exception e) {
      // Any failure, such as a non-numeric part like "1A", is rethrown as IllegalArgumentException
      // with the original exception as the cause.
      throw new IllegalArgumentException("Unable to parse a date part in value: " + value, e);
    }
  }

  private String substringOfDatePart(final String value, final int startIndex) {
    return value.substring(startIndex, startIndex + POSITION_LENGTH);
  }

  @Override
  public Date parse(final String value) {
    final int year = parseDatePartSafely(value, POSITION_YEAR);
    final int month = parseDatePartSafely(value, POSITION_MONTH);
    final int day = parseDatePartSafely(value, POSITION_DAY);
    // For example, "850314" yields year 85, month 3 and day 14; the year stays two-digit and no
    // range check is done here.
    return Date.of(year, month, day);
  }

}
