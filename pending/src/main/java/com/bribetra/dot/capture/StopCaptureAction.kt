package com.bribetra.dot.capture

class StopCaptureAction(
    private val receiver: CaptureController,
) : () -> Unit {
    override operator fun invoke() {
        receiver.prepare()
    }
}
