/*
 * Fixes where each TD1 field sits in the three 30-character MRZ lines (ICAO 9303). Positions are
 * zero-based and ends are inclusive.
 */
package com.bribetra.dot.mrzparser.td1;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.Arrays;

public final class Td1MrzDescriptor {
    public static final StringPosition documentCode = StringPosition.of(0, 0, 1);
    public static final StringPosition issuingStateOrOrganization = StringPosition.of(0, 2, 4);
    public static final ElementWithCheckDigitDescriptor documentNumber = new ElementWithCheckDigitDescriptor(0, 5, 13, 14, true);
    public static final StringPosition optionalData1 = StringPosition.of(0, 15, 29);
    public static final ElementWithCheckDigitDescriptor dateOfBirth = new ElementWithCheckDigitDescriptor(1, 0, 5, 6, true);
    public static final StringPosition sex = StringPosition.of(1, 7, 7);
    public static final ElementWithCheckDigitDescriptor dateOfExpiry = new ElementWithCheckDigitDescriptor(1, 8, 13, 14, true);
    public static final StringPosition nationality = StringPosition.of(1, 15, 17);
    public static final StringPosition optionalData2 = StringPosition.of(1, 18, 28);
    public static final StringPosition name = StringPosition.of(2, 0, 29);
    /**
     * The composite covers the upper line from the document number on, then the birth and expiry
     * dates with their digits and the second optional field; its digit is the last of line 1.
     */
    public static final CompositeCheckDigit compositeCheckDigit = CompositeCheckDigit.of(
            Arrays.asList(
                    StringPosition.of(0, 5, 29),
                    StringPosition.of(1, 0, 6),
                    StringPosition.of(1, 8, 14),
                    StringPosition.of(1, 18, 28)
            ),
            CharacterPosition.of(1, 29));
}
