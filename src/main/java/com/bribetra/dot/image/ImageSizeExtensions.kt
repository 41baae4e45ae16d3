package com.bribetra.dot.image

import com.bribetra.dot.frame.ConversionMode

fun ImageSize.calculateWidthToHeightRatio(): Double = width.toDouble() / height

fun ImageSize.resolveShorterSide(): Int = minOf(width, height)

fun ImageSize.calculateShorterSideToLongerSideRatio(): Double = resolveShorterSide().toDouble() / maxOf(width, height)

fun ImageSize.calculatePixelCount(): Int = width * height

/** The size as it is seen upright: width and height swap for a quarter turn. */
fun ImageSize.convertToUprightPosition(rotation: ImageRotation): ImageSize = when (rotation) {
    ImageRotation.CLOCKWISE_90, ImageRotation.CLOCKWISE_270 -> ImageSize(height, width)
    else -> this
}

/** A ratio relative to the shorter side, as a ratio relative to the width. */
fun ImageSize.convertRatioToShorterSideToWidth(ratio: Double): Double = ratio * resolveShorterSide() / width

internal fun ImageSize.resolveOrientation(): ConversionMode =
    if (width <= height) ConversionMode.WIDTH else ConversionMode.HEIGHT

