package com.bribetra.dot.crypto

/** The libraries a capture belongs to. */
enum class CameraConfigurationDefaults {
    DOCUMENT,
    FACE,
    FACE_LITE,
    NFC,
}
