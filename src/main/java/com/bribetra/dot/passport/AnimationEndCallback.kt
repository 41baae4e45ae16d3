/*
 * Restarts an animated drawable each time it ends, posting the restart so it runs later on the
 * view's thread.
 */
package com.bribetra.dot.passport

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

internal class AnimationEndCallback(val view: NfcReadingView) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        view.root.post {
            (drawable as Animatable).start()
        }
    }

}
