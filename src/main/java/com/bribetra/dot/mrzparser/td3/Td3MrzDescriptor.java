/*
 * Fixes where each TD3 field sits in the two MRZ lines. Positions are zero-based and ends are
 * inclusive, so sex at 20 to 20 is one character and name at 5 to 43 is 39 characters.
 */
package com.bribetra.dot.mrzparser.td3;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.Arrays;

public final class Td3MrzDescriptor {
    // Stored as positions in an array containing MRZ lines of text {line1, line2} where Line1 has index 0
    public static final StringPosition documentCode = StringPosition.of(0, 0, 1);
    public static final StringPosition issuingStateOrOrganization = StringPosition.of(0, 2, 4);
    public static final StringPosition name = StringPosition.of(0, 5, 43);
    /**
     * Arguments are the line, the first and last field index, then the check digit index, which
     * directly follows the field: here 0 to 8, with its digit at 9.
     */
    public static final ElementWithCheckDigitDescriptor passportNumber = new ElementWithCheckDigitDescriptor(1, 0, 8, 9, true);
    public static final StringPosition nationality = StringPosition.of(1, 10, 12);
    public static final ElementWithCheckDigitDescriptor dateOfBirth = new ElementWithCheckDigitDescriptor(1, 13, 18, 19, true);
    public static final StringPosition sex = StringPosition.of(1, 20, 20);
    public static final ElementWithCheckDigitDescriptor dateOfExpiry = new ElementWithCheckDigitDescriptor(1, 21, 26, 27, true);
    public static final ElementWithCheckDigitDescriptor personalNumberOrOtherOptionalData = new ElementWithCheckDigitDescriptor(1, 28, 41, 42, false);
    /**
     * The composite skips nationality (10 to 12) and sex (20), and its own digit sits in the last
     * column, 43.
     */
    public static final CompositeCheckDigit compositeCheckDigit = CompositeCheckDigit.of(
            Arrays.asList(
                    StringPosition.of(1, 0, 9),   // passport number with check digit
                    StringPosition.of(1, 13, 19), // date of birth with check digit
                    StringPosition.of(1, 21, 42)  // date of expiry with check digit + the optional data
            ),
            CharacterPosition.of(1, 43));
}
