/*
 * Holds a named session whose dispatcher is the shared worker pool instance.
 */
package com.bribetra.dot.passport

import dispatch.Dispatcher
import workers.SharedWorkerPool

internal class ProcessingSession(val name: String) {

    val settings: Dispatcher = SharedWorkerPool.instance
}
