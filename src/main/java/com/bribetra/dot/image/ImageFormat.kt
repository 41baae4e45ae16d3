package com.bribetra.dot.image

enum class ImageFormat {
    JPEG,
    JPEG_2000,
}
