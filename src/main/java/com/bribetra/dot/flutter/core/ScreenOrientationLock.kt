/*
 * Locks an activity's orientation for one caller at a time and restores the earlier orientation
 * when that caller unlocks. The owner id and the saved orientation live in private shared
 * preferences, so they survive this object and are seen by any instance using the same preferences
 * file.
 */
package com.bribetra.dot.flutter.core

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo

class ScreenOrientationLock(
    private val activity: Activity
) {
    private val sharedPreferences: SharedPreferences =
        activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private var lockedByCallerId: String?
        get() = sharedPreferences.getString(KEY_LOCKED_BY_CALLER_ID, null)
        set(value) {
            with(sharedPreferences.edit()) {
                putString(KEY_LOCKED_BY_CALLER_ID, value)
                // apply writes to disk asynchronously, but reads through these preferences see the
                // new value at once.
                apply()
            }
        }

    private var originalOrientation: Int
        get() = sharedPreferences.getInt(KEY_ORIGINAL_ORIENTATION, ORIENTATION_NOT_SET)
        set(value) {
            with(sharedPreferences.edit()) {
                putInt(KEY_ORIGINAL_ORIENTATION, value)
                apply()
            }
        }

    fun lock(callerId: String) {
        // Only the first lock saves and freezes the orientation. A later lock by another caller
        // just takes ownership, so only the newest caller can unlock.
        if (lockedByCallerId == null) {
            originalOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }

        lockedByCallerId = callerId
    }

    fun unlock(callerId: String) {
        // An unlock from a caller that is not the owner does nothing.
        if (lockedByCallerId == callerId) {
            if (originalOrientation != ORIENTATION_NOT_SET) {
                activity.requestedOrientation = originalOrientation
            }

            originalOrientation = ORIENTATION_NOT_SET
            lockedByCallerId = null
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "dot_sdk"
        private const val KEY_LOCKED_BY_CALLER_ID = "locked_by"
        private const val KEY_ORIGINAL_ORIENTATION = "original_orientation"

        /**
         * Marks that no orientation was saved, so unlock skips restoring.
         */
        private const val ORIENTATION_NOT_SET = -2

        /**
         * Forgets a lock left by an earlier process (its owner and saved orientation outlive it in the preferences
         * and would keep the next lock from saving and freezing the orientation). Called when the plugin starts.
         */
        fun clear(context: Context) {
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_LOCKED_BY_CALLER_ID).remove(KEY_ORIGINAL_ORIENTATION).apply()
        }
    }
}
