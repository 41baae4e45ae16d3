package com.bribetra.dot.face.lite.image

data class ImageParameters(
    val brightness: Double,
    val sharpness: Double
)
