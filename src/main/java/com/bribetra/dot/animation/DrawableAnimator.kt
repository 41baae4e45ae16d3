package com.bribetra.dot.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

internal object DrawableAnimator {
    /** Starts the drawable's animation if it has one. */
    fun animate(drawable: Drawable) {
        (drawable as? Animatable)?.start()
    }
}
