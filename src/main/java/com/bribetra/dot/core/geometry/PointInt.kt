package com.bribetra.dot.core.geometry

/** A point with integer coordinates. */
data class PointInt(val x: Int, val y: Int)
