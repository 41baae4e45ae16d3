/*
 * Maps renderer start and stop onto the dispatcher's dispatchStart and dispatchFinish.
 */
package com.bribetra.dot.capture

internal class LifecycleAdapter(private val delegate: CameraStateDispatcher) : CameraRenderer {

    override fun start() {
        delegate.dispatchStart()
    }

    override fun stop() {
        delegate.dispatchFinish()
    }
}
