package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.PlaceholderType
import com.bribetra.dot.document.autocapture.ui.PlaceholderView

internal class PlaceholderConfig(
    val placeholderView: PlaceholderView,
    val placeholderType: PlaceholderType
)
