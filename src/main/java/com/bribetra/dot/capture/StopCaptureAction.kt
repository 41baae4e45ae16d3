/*
 * A function object that calls prepare on the given processor whenever it is invoked.
 */
package com.bribetra.dot.capture

internal class StopCaptureAction(
    private val receiver: BaseCaptureProcessor,
) : () -> Unit {
    override operator fun invoke() {
        receiver.prepare()
    }
}
