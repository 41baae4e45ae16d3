/*
 * Holds one field's text together with the positions it was read from.
 */
package com.bribetra.dot.mrz.element

import com.bribetra.dot.mrz.StringPosition

data class Element(val value: String, val positions: MutableList<StringPosition>)
