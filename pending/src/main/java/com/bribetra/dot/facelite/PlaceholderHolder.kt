package com.bribetra.dot.facelite

import com.bribetra.dot.face.commons.ui.newarchitecture.PlaceholderView

/**
 * A plain class, so two holders compare by identity, not fields.
 */
class PlaceholderHolder(
    val placeholderView: PlaceholderView,
    val isVisible: Boolean
)
