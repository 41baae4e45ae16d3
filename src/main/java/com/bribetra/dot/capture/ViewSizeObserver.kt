package com.bribetra.dot.capture

import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.bribetra.dot.camera.newarchitecture.ViewSizeChangeListener

/**
 * Tracks view layout changes and delivers size updates through a lifecycle-aware callback.
 *
 * Holds a [View.OnLayoutChangeListener] for the hosting [View] that forwards the view's dimensions to the provided
 * [SizeCallback], and registers a [ViewSizeChangeListener] on the owner's lifecycle.
 */
class ViewSizeObserver(
    previewView: PreviewView,
    lifecycleOwner: LifecycleOwner,
    sizeCallback: (Int, Int) -> Unit,
) {
    val view: View = previewView

    val viewSizeListener: View.OnLayoutChangeListener = View.OnLayoutChangeListener {
            changedView, _, _, _, _, _, _, _, _ ->
        sizeCallback(changedView.width, changedView.height)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(
            ViewSizeChangeListener(this)
        )
    }
}
