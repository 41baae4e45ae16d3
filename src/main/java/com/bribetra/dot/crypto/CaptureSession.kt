/*
 * Adapts DisplayStyle to an EventRouter. Each dispatched event is sent as a transaction in a new
 * coroutine launched on the supplied scope.
 */
package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CaptureSession(@JvmField val request: EventRouter, val options: CoroutineScope) : DisplayStyle{

    // Commands are handled off the caller's thread
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun dispatch(command: EventRouter.Event) {
        // launch returns at once, so this call never waits for the send. Cancellation and uncaught
        // failures are handled by the options scope.
        options.launch(dispatcher) { request.sendTransaction(command) }
    }

}
