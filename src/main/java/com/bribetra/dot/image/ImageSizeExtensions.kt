package com.bribetra.dot.image

import kotlin.math.min


fun ImageSize.resolveShorterSide(): Int = min(width, height)

/**
 * Converts a length given relative to the shorter side into a length relative to the width.
 */
fun ImageSize.convertRatioToShorterSideToWidth(ratio: Double): Double = ratio * resolveShorterSide() / width
