package com.bribetra.dot.frame

/** How the analysis resolution is chosen: CameraX's default, the largest of a fixed ratio, or a standard candidate. */
enum class CameraPreview(val ratio: Float) {
    DEFAULT(0f),
    RATIO(4f / 3f),
    CANDIDATE(0f),
}
