package com.bribetra.dot.camera.newarchitecture

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bribetra.dot.capture.ViewSizeObserver

/**
 * Registers the observer's layout listener on its view while the owner lives, and hands on the current size
 * when the view is already laid out.
 */
class ViewSizeChangeListener(private val observer: ViewSizeObserver) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val view = observer.view
        view.addOnLayoutChangeListener(observer.viewSizeListener)
        if (view.isLaidOut) {
            observer.viewSizeListener.onLayoutChange(view, view.left, view.top, view.right, view.bottom, 0, 0, 0, 0)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        observer.view.removeOnLayoutChangeListener(observer.viewSizeListener)
        owner.lifecycle.removeObserver(this)
    }
}
