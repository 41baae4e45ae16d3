package com.bribetra.dot.capture2

import android.os.Handler
import android.os.Looper

/**
 * Hands each state to its handler on the main thread, in the order they were posted.
 */
class MainThreadListener<T>(private val handler: (T) -> Unit) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(state: T) {
        mainHandler.post { handler(state) }
    }
}
