package com.bribetra.dot.flutter.core

import android.content.pm.ActivityInfo
import com.bribetra.dot.flutter.example.ExampleHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The orientation lock a capture view holds while it lives. */
@RunWith(RobolectricTestRunner::class)
class ScreenOrientationLockTest {

    @Test
    fun newestCallerOwnsTheLockAndItsUnlockRestores() {
        val host = ExampleHost.start()
        val activity = host.activity
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ScreenOrientationLock(activity).lock("view-1")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.requestedOrientation)
        ScreenOrientationLock(activity).lock("view-2")
        ScreenOrientationLock(activity).unlock("view-1")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.requestedOrientation)
        ScreenOrientationLock(activity).unlock("view-2")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        host.stop()
    }

    @Test
    fun aLockLeftByAnEarlierProcessIsForgottenWhenThePluginStarts() {
        val earlier = ExampleHost.start()
        ScreenOrientationLock(earlier.activity).lock("view-of-a-dead-process")
        val host = ExampleHost.start()
        host.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        ScreenOrientationLock(host.activity).lock("view-1")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, host.activity.requestedOrientation)
        ScreenOrientationLock(host.activity).unlock("view-1")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.activity.requestedOrientation)
    }
}
