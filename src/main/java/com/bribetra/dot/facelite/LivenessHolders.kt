package com.bribetra.dot.facelite

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture2.AutoCaptureState
import com.bribetra.dot.face.commons.ui.PlaceholderView
import com.bribetra.dot.image.ImageSize
import kotlinx.coroutines.CoroutineScope

/**
 * The eye close-up views: the eye image (where the zoom animation plays) and the eye placeholder,
 * shown while the eye is being centred.
 */
internal class EyePlaceholderHolder(val context: Context, val imageView: ImageView, val eyePlaceholder: ImageView) {
    val firstEye: ImageView get() = imageView
    val secondEye: ImageView get() = eyePlaceholder

    fun update(state: AutoCaptureState<*, *>) {
        val shown = state.isEyeCentering && state.result == null
        imageView.isVisible = shown
        eyePlaceholder.isVisible = shown
        eyePlaceholder.imageTintList = ColorStateList.valueOf(
            context.getColor(
                if (state.isCandidateSelection) com.bribetra.dot.ui.R.color.dot_placeholder_candidate_selection
                else com.bribetra.dot.ui.R.color.dot_placeholder
            )
        )
    }
}

internal class FacePlaceholderHolder(val view: PlaceholderView)

internal class AnalyzerParams(
    val context: Context,
    val size: ImageSize,
    val scaleType: CameraPreviewScaleType,
    val sessionToken: String?,
    val scope: CoroutineScope,
)
