/*
 * Defers lifecycle actions so they run inside finish(). begin queues a resume action and detach
 * queues a stop action. attach runs its action at once unless pause() was called, in which case it
 * queues it as a pause action. Each finish() runs its own action only on the first call ever, then
 * drains the pending resume, pause and stop actions in that order, each at most once. isRunning
 * becomes true when a pending resume is drained and false on attach or detach.
 */
package com.bribetra.dot.capture

import java.util.concurrent.atomic.AtomicBoolean

private typealias Supplier = () -> Unit

class DeferredActionQueue : CaptureController {

    @Volatile
    private var resumeAction: Supplier? = null

    @Volatile
    private var pauseAction: Supplier? = null

    @Volatile
    private var stopAction: Supplier? = null

    private var initialized: Boolean = false

    private val runningInner: AtomicBoolean = AtomicBoolean()
    private val pausing: AtomicBoolean = AtomicBoolean()

    // Pending flags: the matching action runs on the next finish()
    private val resuming: AtomicBoolean = AtomicBoolean()
    private val pausing2: AtomicBoolean = AtomicBoolean()
    private val stopping: AtomicBoolean = AtomicBoolean()

    private fun invokeOnce(block: Supplier) {
        if (!initialized) {
            block()
            initialized = true
        }
    }

    @Synchronized
    private fun runPauseAction() {
        if (pausing2.compareAndSet(true, false)) {
            pauseAction?.let {
                pauseAction = null
                it.invoke()
            }
        }
    }

    @Synchronized
    override fun attach(action: Supplier?) {
        runningInner.set(false)
        resuming.set(false)
        if (pausing.get()) {
            pauseAction = action
            pausing2.set(true)
        } else {
            action?.invoke()
        }
    }

    @Synchronized
    override fun detach(action: Supplier) {
        // This clears running state and any pending resume. While paused, it also sets a pending
        // pause with a null action, so that drain runs nothing.
        attach(null)
        stopAction = action
        stopping.set(true)
    }

    @Synchronized
    override fun begin(action: Supplier?) {
        resumeAction = action
        resuming.set(true)
    }

    override fun finish(action: Supplier) {
        invokeOnce(action)
        runResumeAction()
        runPauseAction()
        runStopAction()
    }

    override fun resume() {
        pausing.set(false)
    }

    override fun pause() {
        pausing.set(true)
    }

    @Synchronized
    private fun runResumeAction() {
        if (resuming.compareAndSet(true, false)) {
            resumeAction?.let {
                resumeAction = null
                it.invoke()
            }
            // Running is set even when no resume action was stored.
            runningInner.set(true)
        }
    }

    @Synchronized
    private fun runStopAction() {
        if (stopping.compareAndSet(true, false)) {
            stopAction?.let {
                stopAction = null
                it.invoke()
            }
        }
    }

    override fun isRunning(): Boolean = runningInner.get()
}
