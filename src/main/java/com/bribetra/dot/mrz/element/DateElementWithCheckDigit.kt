/*
 * Pairs a parsed Date with its raw text, the positions it came from and its check digit.
 */
package com.bribetra.dot.mrz.element

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.Date
import com.bribetra.dot.mrz.StringPosition

data class DateElementWithCheckDigit(
    val date: Date,
    val value: String,
    val positions: MutableList<StringPosition>,
    val checkDigit: CheckDigit
)
