/*
 * Immutable value that names one character by its line index and its index within that line;
 * instances come only from of().
 */
package com.bribetra.dot.mrzparser;

/**
 * Position of a character.
 */
public final class CharacterPosition {

  private final int lineIndex;

  private final int characterIndex;

  private CharacterPosition(final int lineIndex, final int characterIndex) {
    this.lineIndex = lineIndex;
    this.characterIndex = characterIndex;
  }

  /**
   * No range check is made, so negative or out-of-range indices are stored exactly as given.
   */
  public static CharacterPosition of(final int lineIndex, final int characterIndex) {
    return new CharacterPosition(lineIndex, characterIndex);
  }

  /**
   * @return Line index.
   */
  public int getLineIndex() {
    return lineIndex;
  }

  /**
   * @return Character index.
   */
  public int getCharacterIndex() {
    return characterIndex;
  }

  @Override
  public String toString() {
    return "CharacterPosition{" +
        "lineIndex=" + lineIndex +
        ", characterIndex=" + characterIndex +
        '}';
  }

}
