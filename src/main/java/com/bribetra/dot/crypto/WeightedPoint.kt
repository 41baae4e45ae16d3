package com.bribetra.dot.crypto

import com.bribetra.dot.core.geometry.PointFloat

/**
 * A circle in view pixels: its centre and radius.
 */
data class WeightedPoint(val pointCopy: PointFloat, val weightCopy: Float)
