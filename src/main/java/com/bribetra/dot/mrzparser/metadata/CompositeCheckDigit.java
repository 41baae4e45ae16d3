/*
 * Where a composite check digit sits and the spans it covers, in order.
 */
package com.bribetra.dot.mrzparser.metadata;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

public final class CompositeCheckDigit {

  private final List<StringPosition> positions;

  private final CharacterPosition checkDigitPosition;

  private CompositeCheckDigit(final List<StringPosition> positions, final CharacterPosition checkDigitPosition) {
    this.positions = positions;
    this.checkDigitPosition = checkDigitPosition;
  }

  public static CompositeCheckDigit of(final List<StringPosition> positions, final CharacterPosition checkDigitPosition) {
    return new CompositeCheckDigit(positions, checkDigitPosition);
  }

  public List<StringPosition> getPositions() {
    return positions;
  }

  public CharacterPosition getCheckDigitPosition() {
    return checkDigitPosition;
  }

}
