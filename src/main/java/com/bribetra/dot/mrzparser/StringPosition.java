/*
 * Immutable value that names a span of characters on one line by line index and start and end
 * indices, created only through of().
 */
package com.bribetra.dot.mrzparser;

/**
 * Position of a string.
 */
public final class StringPosition {

  private final int lineIndex;

  private final int startIndex;

  private final int endIndex;

  private StringPosition(final int lineIndex, final int startIndex, final int endIndex) {
    this.lineIndex = lineIndex;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  /**
   * Arguments are stored unchecked; nothing here enforces startIndex <= endIndex or non-negative
   * values.
   */
  public static StringPosition of(final int lineIndex, final int startIndex, final int endIndex) {
    return new StringPosition(lineIndex, startIndex, endIndex);
  }

  /**
   * @return End index.
   */
  public int getEndIndex() {
    return endIndex;
  }

  /**
   * @return Line index.
   */
  public int getLineIndex() {
    return lineIndex;
  }

  /**
   * @return Start index.
   */
  public int getStartIndex() {
    return startIndex;
  }

  @Override
  public String toString() {
    return "StringPosition{" +
        "lineIndex=" + lineIndex +
        ", startIndex=" + startIndex +
        ", endIndex=" + endIndex +
        '}';
  }

}
