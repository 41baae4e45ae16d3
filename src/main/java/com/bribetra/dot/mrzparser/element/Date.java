/*
 * A date as written in the MRZ: two-digit year, month and day.
 */
package com.bribetra.dot.mrzparser.element;

public final class Date {

  private final int year;

  private final int month;

  private final int day;

  private Date(final int year, final int month, final int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  public static Date of(final int year, final int month, final int day) {
    return new Date(year, month, day);
  }

  public int getYear() {
    return year;
  }

  public int getMonth() {
    return month;
  }

  public int getDay() {
    return day;
  }

  @Override
  public String toString() {
    return "Date{year=" + year + ", month=" + month + ", day=" + day + '}';
  }

}
