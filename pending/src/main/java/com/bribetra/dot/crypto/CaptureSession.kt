package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CaptureSession(val request: SessionRequest, val options: CoroutineScope) : DisplayStyle{

    // Commands are handled off the caller's thread
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun dispatch(command: SessionRequest.Command) {
        options.launch(dispatcher) { request.handle(command) }
    }

}
