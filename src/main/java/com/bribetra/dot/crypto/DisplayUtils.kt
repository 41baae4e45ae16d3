package com.bribetra.dot.crypto

import android.content.Context
import android.os.Build
import android.view.Display
import android.view.WindowManager

/**
 * Helper function to get the default Android [Display].
 *
 * The suppression of the deprecated API use is intentional in this particular case as older
 * devices do not have the `display` field available since R (API level 30).
 */
@Suppress("DEPRECATION")
fun Context.getDisplay(): Display = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> display
    else -> (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
}
