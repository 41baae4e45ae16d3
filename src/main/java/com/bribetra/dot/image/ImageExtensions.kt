package com.bribetra.dot.image

import com.bribetra.dot.frame.ConversionMode

fun ImageSize.calculateWidthToHeightRatio(): Double = width.toDouble() / height

fun ImageSize.calculateShorterSideToLongerSideRatio(): Double = resolveShorterSide().toDouble() / maxOf(width, height)

/** The size as it is seen upright: width and height swap for a quarter turn. */
fun ImageSize.convertToUprightPosition(rotation: ImageRotation): ImageSize = when (rotation) {
    ImageRotation.CLOCKWISE_90, ImageRotation.CLOCKWISE_270 -> ImageSize(height, width)
    else -> this
}

/** WIDTH when the width is the shorter side. */
internal fun ImageSize.resolveOrientation(): ConversionMode =
    if (width <= height) ConversionMode.WIDTH else ConversionMode.HEIGHT
