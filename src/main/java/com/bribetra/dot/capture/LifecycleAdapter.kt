package com.bribetra.dot.capture

internal class LifecycleAdapter(private val delegate: CaptureController2) : CameraRenderer {

    override fun start() {
        delegate.dispatchStart()
    }

    override fun stop() {
        delegate.dispatchFinish()
    }
}
