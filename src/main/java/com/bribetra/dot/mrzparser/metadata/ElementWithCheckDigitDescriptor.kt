/*
 * Describes an element by the position of its value, the position of its check digit and whether
 * it is required.
 */
package com.bribetra.dot.mrzparser.metadata

import com.bribetra.dot.mrzparser.CharacterPosition
import com.bribetra.dot.mrzparser.StringPosition

class ElementWithCheckDigitDescriptor(valuePosition: StringPosition, checkDigitPosition: CharacterPosition, required: Boolean = true) {
    /**
     * Puts both positions on one line: the value spans startIndex to endIndex and the check digit
     * sits at checkDigitIndex.
     */
    constructor(lineIndex: Int, startIndex: Int, endIndex: Int, checkDigitIndex: Int, required: Boolean = true) :
            this(StringPosition.of(lineIndex, startIndex, endIndex), CharacterPosition.of(lineIndex, checkDigitIndex), required)

    val valuePosition: StringPosition = valuePosition
    val checkDigitPosition: CharacterPosition = checkDigitPosition
    val required: Boolean = required
}
