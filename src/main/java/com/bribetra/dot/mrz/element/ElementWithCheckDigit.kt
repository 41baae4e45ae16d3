/*
 * Holds one field's text and positions along with the CheckDigit read for that field.
 */
package com.bribetra.dot.mrz.element

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.StringPosition

data class ElementWithCheckDigit(val value: String, val positions: MutableList<StringPosition>, val checkDigit: CheckDigit)
