/*
 * A parsed MRZ field: its value with fillers removed and the positions it was read from.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

public class Element {

  protected final String value;

  protected final List<StringPosition> positions;

  public Element(final String value, final List<StringPosition> positions) {
    this.value = value;
    this.positions = positions;
  }

  public String getValue() {
    return value;
  }

  public List<StringPosition> getPositions() {
    return positions;
  }

  @Override
  public String toString() {
    return "Element{value='" + value + "', positions=" + positions + '}';
  }

}
