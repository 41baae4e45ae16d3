/*
 * Represents a 2D displacement, built directly or from two points as end minus start. For example,
 * start (1,1) and end (4,5) give (3,4), whose hypot length is 5.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.geometry.PointDouble
import kotlin.math.hypot

internal data class Vector2D(val x: Double, val y: Double){

    constructor(start: PointDouble, end: PointDouble): this(end.x - start.x, end.y - start.y)

    val length: Double get() = hypot(x, y)
}
