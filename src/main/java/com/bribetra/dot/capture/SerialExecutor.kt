/*
 * Runs commands one at a time, in submission order, on a single worker thread. Once the executor
 * shown through sharedExecutor is shut down, execute drops commands.
 */
package com.bribetra.dot.capture

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SerialExecutor : CaptureUiHandler {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    val sharedExecutor: ExecutorService
        get() = executor

    override fun execute(command: Runnable) {
        if (!executor.isShutdown) {
            executor.execute(command)
        }
    }
}
