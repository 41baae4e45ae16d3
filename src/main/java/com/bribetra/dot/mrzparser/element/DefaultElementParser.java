/*
 * Reads MRZ fields from lines of a fixed count and width. Spans are inclusive; a value has its
 * trailing fillers stripped and its inner fillers turned into spaces. Check digits are recomputed
 * over the raw span with the 7-3-1 calculator.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.checksum.ChecksumCalculator;
import com.bribetra.dot.mrzparser.checksum.DefaultChecksumCalculator;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.Collections;
import java.util.List;

public class DefaultElementParser implements ElementParser {

  private static final char FILLER = '<';

  private static final String NAME_SEPARATOR = "<<";

  private final List<String> lines;

  private final ChecksumCalculator checksumCalculator = new DefaultChecksumCalculator();

  private final DateParser dateParser = new DefaultDateParser();

  public DefaultElementParser(final List<String> lines, final int numberOfLines, final int numberOfCharactersInLine) {
    if (lines.size() != numberOfLines) {
      throw new IllegalArgumentException("Expected " + numberOfLines + " lines, got " + lines.size());
    }
    for (final String line : lines) {
      if (line.length() != numberOfCharactersInLine) {
        throw new IllegalArgumentException("Expected lines of " + numberOfCharactersInLine + " characters: " + line);
      }
    }
    this.lines = lines;
  }

  private String read(final StringPosition position) {
    return lines.get(position.getLineIndex()).substring(position.getStartIndex(), position.getEndIndex() + 1);
  }

  private char read(final CharacterPosition position) {
    return lines.get(position.getLineIndex()).charAt(position.getCharacterIndex());
  }

  private static String clean(final String raw) {
    int end = raw.length();
    while (end > 0 && raw.charAt(end - 1) == FILLER) {
      end--;
    }
    return raw.substring(0, end).replace(FILLER, ' ');
  }

  private boolean isCheckDigitValid(final String raw, final char checkDigit) {
    final int expected = checksumCalculator.calculate(raw);
    if (checkDigit == FILLER) {
      return clean(raw).isEmpty() && expected == 0;
    }
    return checkDigit >= '0' && checkDigit <= '9' && checkDigit - '0' == expected;
  }

  private boolean resolveValidity(final ElementWithCheckDigitDescriptor descriptor, final String raw, final char checkDigit) {
    if (!descriptor.getRequired() && clean(raw).isEmpty()) {
      return true;
    }
    return isCheckDigitValid(raw, checkDigit);
  }

  @Override
  public Element parseElement(final StringPosition position) {
    return new Element(clean(read(position)), Collections.singletonList(position));
  }

  private Element identifier(final StringPosition span, final String raw, final int offset) {
    final String value = clean(raw);
    if (value.isEmpty()) {
      return null;
    }
    final int start = span.getStartIndex() + offset;
    return new Element(value, Collections.singletonList(StringPosition.of(span.getLineIndex(), start, start + value.length() - 1)));
  }

  @Override
  public NameElement parseName(final StringPosition position) {
    final String raw = read(position);
    final int separator = raw.indexOf(NAME_SEPARATOR);
    if (separator < 0) {
      return new NameElement(identifier(position, raw, 0), null);
    }
    final String primary = raw.substring(0, separator);
    final String secondary = raw.substring(separator + NAME_SEPARATOR.length());
    return new NameElement(identifier(position, primary, 0), identifier(position, secondary, separator + NAME_SEPARATOR.length()));
  }

  @Override
  public ElementWithChecksum parseElementWithChecksum(final ElementWithCheckDigitDescriptor descriptor) {
    final String raw = read(descriptor.getValuePosition());
    final char checkDigit = read(descriptor.getCheckDigitPosition());
    return new ElementWithChecksum(clean(raw), Collections.singletonList(descriptor.getValuePosition()),
        resolveValidity(descriptor, raw, checkDigit), checkDigit);
  }

  @Override
  public DateElementWithChecksum parseDateElementWithChecksum(final ElementWithCheckDigitDescriptor descriptor) {
    final String raw = read(descriptor.getValuePosition());
    final char checkDigit = read(descriptor.getCheckDigitPosition());
    return DateElementWithChecksum.of(raw, descriptor.getValuePosition(), dateParser.parse(raw),
        resolveValidity(descriptor, raw, checkDigit), checkDigit);
  }

  @Override
  public boolean resolveCompositeChecksumValidity(final CompositeCheckDigit compositeCheckDigit) {
    final StringBuilder composite = new StringBuilder();
    for (final StringPosition position : compositeCheckDigit.getPositions()) {
      composite.append(read(position));
    }
    return isCheckDigitValid(composite.toString(), read(compositeCheckDigit.getCheckDigitPosition()));
  }

  @Override
  public Character parseCompositeCheckDigitValue(final CompositeCheckDigit compositeCheckDigit) {
    return read(compositeCheckDigit.getCheckDigitPosition());
  }

}
