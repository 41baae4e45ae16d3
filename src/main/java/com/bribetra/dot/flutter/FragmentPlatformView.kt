package com.bribetra.dot.flutter

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.flutter.core.ScreenOrientationLock
import io.flutter.plugin.platform.PlatformView

/**
 * A platform view holding one of the SDK's screens: the fragment is added to the container once the container is
 * in the window. With a caller id, the screen orientation stays locked while the view lives.
 */
internal class FragmentPlatformView(
  private val activity: FragmentActivity,
  private val fragment: Fragment,
  private val callerId: String?,
  private val onDispose: () -> Unit = {},
) : PlatformView {
  private val orientationLock = ScreenOrientationLock(activity)
  private val container = FrameLayout(activity).apply { id = View.generateViewId() }

  init {
    callerId?.let(orientationLock::lock)
    container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(view: View) {
        if (!fragment.isAdded) activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
      }

      override fun onViewDetachedFromWindow(view: View) = Unit
    })
  }

  override fun getView(): View = container

  override fun dispose() {
    onDispose()
    if (fragment.isAdded) activity.supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    callerId?.let(orientationLock::unlock)
  }
}
