package com.bribetra.dot.core

import android.util.Log

/** The SDK's log: android.util.Log under the caller's tag. */
object Logger {
    @JvmStatic
    fun e(tag: String?, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun w(tag: String?, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }
}
