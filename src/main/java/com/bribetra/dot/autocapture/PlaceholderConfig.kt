/*
 * Pairs a placeholder view with the placeholder type it shows.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.PlaceholderType
import com.bribetra.dot.document.autocapture.ui.PlaceholderView

internal class PlaceholderConfig(
    val view: PlaceholderView,
    val type: PlaceholderType
)
