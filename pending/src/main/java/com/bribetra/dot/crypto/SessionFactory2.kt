package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineScope

object SessionFactory2 {
    fun create(request: SessionRequest, options: CoroutineScope): DisplayStyle =
        CaptureSession(request, options)
}
