/*
 * Drives the intro animation of the MagnifEye liveness screen. Over 1300 ms, the preview and both
 * eye placeholders are scaled and shifted together while the face placeholder animates its own
 * view. The instruction text is re-anchored below an anchor view. playIntroAnimation sets the eye
 * images and starts an AnimatorSet; its start listener adjusts the layout and AnimationEndListener
 * handles the end. resetLayout clears the transforms, resets the face placeholder's progress and
 * removes the instruction's bottom margin.
 */
package com.bribetra.dot.facelite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins

import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessFragment
import controller.CameraController
import kotlin.math.min

internal class MagnifEyeIntroAnimator(
    val fragment: MagnifEyeLivenessFragment,
    private val instructionAnchor: View,
    val placeholderView: View,
    val cameraController: CameraController
) {

    /**
     * Resolved lazily from the fragment on first use, so the fragment's views must exist by the
     * time the start listener reads them.
     */
    private val eyePlaceholder by lazy {
        fragment.eyePlaceholder
    }
    private val facePlaceholder by lazy {
        fragment.facePlaceholder
    }

    /**
     * Converts dp to pixels with the system display density and truncates. For example, 30 dp at
     * density 2.75 gives 82.5, stored as 82 px.
     */
    fun setInstructionBottomMargin(
        marginDp: Float
    ) {
        // dp to px
        val bottomMargin = (Resources.getSystem().displayMetrics.density * marginDp).toInt()
        (fragment.instruction.textView.layoutParams as ViewGroup.MarginLayoutParams).updateMargins(
            bottom = bottomMargin
        )
    }

    fun playIntroAnimation() {
        EyePlaceholderImageSetter(this)()
        // Based on the smaller preview side. For example, a 1080x1920 preview gives 1080 * 0.76 =
        // 820.8, so sizeDifference is about 94.4 px and sizeVerticalDifference about 28.7 px.
        // Before layout both sides are 0, so every offset is 0.
        val previewSize = min(
            fragment.previewView.width,
            fragment.previewView.height
        ) * 0.76F

        val sizeDifference = 0.115F * previewSize
        val sizeVerticalDifference = 0.035F * previewSize

        val scaleIncrease: Long = 1300

        val animatedScale = 1.5F

        // The preview moves by the offsets times the 1.5 scale, while the eyes move by the
        // unscaled offsets. The set's duration applies to all eight animators.
        AnimatorSet().run {
            playTogether(
                ObjectAnimator.ofFloat(
                    fragment.previewView,
                    View.SCALE_X,
                    1F,
                    animatedScale
                ),
                ObjectAnimator.ofFloat(
                    fragment.previewView,
                    View.SCALE_Y,
                    1F,
                    animatedScale
                ),
                ObjectAnimator.ofFloat(fragment.previewView, View.TRANSLATION_X, 0F, sizeDifference * animatedScale),
                ObjectAnimator.ofFloat(
                    fragment.previewView,
                    View.TRANSLATION_Y,
                    0f,
                    animatedScale * sizeVerticalDifference
                ),
                ObjectAnimator.ofFloat(fragment.eyePlaceholder.firstEye, View.TRANSLATION_X, 0F, sizeDifference),
                ObjectAnimator.ofFloat(
                    fragment.eyePlaceholder.firstEye,
                    View.TRANSLATION_Y,
                    0f,
                    sizeVerticalDifference
                ),
                ObjectAnimator.ofFloat(fragment.eyePlaceholder.secondEye, View.TRANSLATION_X, 0F, sizeDifference),
                ObjectAnimator.ofFloat(
                    fragment.eyePlaceholder.secondEye,
                    View.TRANSLATION_Y,
                    0f,
                    sizeVerticalDifference
                )
            )
            duration = scaleIncrease
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // These layout changes run when the animation starts, not earlier, so each eye
                    // takes 19% of the constraint width only once the motion begins.
                    eyePlaceholder.firstEye.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        matchConstraintPercentWidth = 0.19F
                    }
                    eyePlaceholder.secondEye.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        matchConstraintPercentWidth = 0.19F
                    }
                    ConstraintSet().apply {
                        clone(fragment.contentView)
                        // Pins the instruction's top to the anchor's bottom, then shows it with a
                        // 30 dp bottom margin.
                        connect(
                            fragment.instruction.textView.id,
                            ConstraintSet.TOP,
                            instructionAnchor.id,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(fragment.contentView)
                    }
                    fragment.instruction.textView.visibility = View.VISIBLE
                    fragment.instruction.textView.requestLayout()
                    setInstructionBottomMargin(30F)
                }
            })
            addListener(AnimationEndListener(this@MagnifEyeIntroAnimator))
            start()
        }

        // Runs alongside the set with the same duration. The factor 0.08 * 33 = 2.64 multiplies
        // both offsets, so 94.4 px becomes about 249 px.
        fragment.facePlaceholder.view.animateTo(
            0.08F * 33F,
            sizeDifference * (0.08F * 33F),
            sizeVerticalDifference * (0.08F * 33F),
            scaleIncrease
        )
    }

    /**
     * Returns every transform set by playIntroAnimation to identity and clears the instruction
     * margin. It leaves the eyes' percent width and the instruction's visibility as they are.
     */
    fun resetLayout() {
        fragment.previewView.scaleX = 1F
        fragment.previewView.scaleY = 1F
        fragment.previewView.translationX = 0F
        fragment.previewView.translationY = 0F
        fragment.eyePlaceholder.firstEye.translationX = 0F
        fragment.eyePlaceholder.firstEye.translationY = 0F
        fragment.eyePlaceholder.secondEye.translationX = 0F
        fragment.eyePlaceholder.secondEye.translationY = 0F

        fragment.facePlaceholder.view.resetProgress()

        // Reapplies the same top-to-bottom constraint that the start listener sets.
        ConstraintSet().run {
            val instructionAnchorId = instructionAnchor.id
            clone(fragment.contentView)
            connect(
                fragment.instruction.textView.id,
                ConstraintSet.TOP,
                instructionAnchorId,
                ConstraintSet.BOTTOM
            )
            applyTo(fragment.contentView)
        }
        setInstructionBottomMargin(0f)
    }
}
