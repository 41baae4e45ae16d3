/*
 * Reads the fields of one MRZ by their positions.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

public interface ElementParser {

  Element parseElement(StringPosition position);

  NameElement parseName(StringPosition position);

  ElementWithChecksum parseElementWithChecksum(ElementWithCheckDigitDescriptor descriptor);

  DateElementWithChecksum parseDateElementWithChecksum(ElementWithCheckDigitDescriptor descriptor);

  boolean resolveCompositeChecksumValidity(CompositeCheckDigit compositeCheckDigit);

  Character parseCompositeCheckDigitValue(CompositeCheckDigit compositeCheckDigit);

}
