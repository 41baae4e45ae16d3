package com.bribetra.dot.crypto

/** A measured value's upper and lower bound. */
data class Bounds(val upper: Double, val lower: Double)
