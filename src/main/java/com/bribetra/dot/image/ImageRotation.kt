/*
 * Lists four quarter-turn rotations, each tied to its degree value.
 */
package com.bribetra.dot.image

enum class ImageRotation(val degrees: Int) {

    NO_ROTATION(0),
    CLOCKWISE_90(90),
    CLOCKWISE_180(180),
    CLOCKWISE_270(270);

    companion object {
        @JvmStatic
        fun of(degrees: Int): ImageRotation {
            // Only exact matches are accepted, so 360 or -90 throw.
            return values().firstOrNull { it.degrees == degrees } ?: throw IllegalArgumentException("Unsupported argument 'degrees': $degrees")
        }
    }
}
