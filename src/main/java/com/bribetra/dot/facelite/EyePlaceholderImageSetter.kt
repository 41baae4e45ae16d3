/*
 * Acts as a function object bound to a MagnifEyeIntroAnimator. Each invoke reads the fragment's
 * context and eye placeholder from the owner and returns whatever DrawableAnimator.animate
 * returns.
 */
package com.bribetra.dot.facelite

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bribetra.dot.animation.DrawableAnimator
import com.bribetra.dot.face.commons.R

// Shows the zoom eye animation drawable in the eye placeholder and animates it
internal class EyePlaceholderImageSetter(private val owner: MagnifEyeIntroAnimator) : () -> Any {
    override fun invoke(): Any {
        val imageView = owner.fragment.eyePlaceholder.imageView
        // The !! throws NullPointerException if the lookup yields null, before the image view is
        // changed.
        val drawable: Drawable = ContextCompat.getDrawable(
            owner.fragment.requireContext(),
            R.drawable.dot_face_magnifeye_liveness_animation_zoom_eye,
        )!!
        imageView.setImageDrawable(drawable)
        return DrawableAnimator.animate(drawable)
    }
}
