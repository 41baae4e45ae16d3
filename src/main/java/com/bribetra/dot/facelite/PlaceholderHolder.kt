/*
 * Holds a placeholder view together with a flag saying whether it should be visible.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.face.commons.ui.PlaceholderView

class PlaceholderHolder(
    val view: PlaceholderView,
    val visible: Boolean
)
