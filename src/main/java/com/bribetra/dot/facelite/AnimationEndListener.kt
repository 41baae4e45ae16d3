/*
 * Forwards the end of an Android animator to cameraController on the MagnifEyeIntroAnimator it was
 * built with.
 */
package com.bribetra.dot.facelite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimationEndListener(private val owner: MagnifEyeIntroAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        owner.cameraController()
    }
}
