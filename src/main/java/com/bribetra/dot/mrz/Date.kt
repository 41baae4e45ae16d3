package com.bribetra.dot.mrz

/**
 * A date as written in the MRZ: the year has two digits.
 */
data class Date(val year: Int, val month: Int, val day: Int)
