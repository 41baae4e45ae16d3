package com.bribetra.dot.frame

/** The side a region is measured along: the shorter one. */
enum class ConversionMode {
    WIDTH,
    HEIGHT,
}
