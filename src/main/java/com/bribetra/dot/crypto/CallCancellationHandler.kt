package com.bribetra.dot.crypto

import okhttp3.Call

/** Cancels the HTTP call when the coroutine waiting for it is cancelled. */
internal class CallCancellationHandler(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
