package com.bribetra.dot.document.image

/**
 * Quality of a document image, each in 0..1.
 */
data class ImageParameters(
    val brightness: Double,
    val sharpness: Double,
    val hotspotsScore: Double,
)
