/*
 * Creates CaptureSession instances while exposing only the DisplayStyle interface to callers.
 */
package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineScope

object SessionFactory2 {
    fun create(request: EventRouter, options: CoroutineScope): DisplayStyle =
        CaptureSession(request, options)
}
