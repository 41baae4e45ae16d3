package com.bribetra.dot.crypto

/** Identifies an SDK library: the id a [com.bribetra.dot.core.DotLibrary] reports and [LibraryGuard] checks. */
enum class LibraryId {
    DOCUMENT,
    FACE,
    FACE_LITE,
    NFC,
    PALM,
}
