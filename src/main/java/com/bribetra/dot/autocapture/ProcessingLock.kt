package com.bribetra.dot.autocapture

/**
 * The hook the processor takes before it encodes the chosen frame.
 */
internal fun interface ProcessingLock {
    fun acquire()
}
