package com.bribetra.dot.document.autocapture

/**
 * What the placeholder draws: the corners of the document area, or also the MRZ fillers.
 */
enum class PlaceholderType {
    CORNERS_ONLY,
    CORNERS_AND_MRZ_FILLERS,
}
