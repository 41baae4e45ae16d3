/*
 * Posts each camera state change to the worker, and the current callback of the state machine is
 * read only when the task runs, so a change reaches whichever callback is installed at that time.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize

/**
 * Forwards each call to the task runner's current callback, run on the worker.
 */
internal class CameraStateDispatcher(
    val worker: CaptureUiHandler,
    val callback: CameraStateMachine
) {

    fun dispatchSize(size: ImageSize?) {
        worker.execute(Runnable { callback.callback.setImageSize(size) })
    }

    fun dispatchFinish() {
        worker.execute(Runnable { callback.callback.finish() })
    }

    fun dispatchImage(stage: CameraEvent) {
        worker.execute(Runnable { callback.callback.submit(stage) })
    }

    fun dispatchMeteringPointFactory(meteringPointFactory: androidx.camera.core.MeteringPointFactory?) {
        worker.execute(Runnable { callback.callback.accept(meteringPointFactory) })
    }

    /**
     * A start is delivered to the current callback as a flush.
     */
    fun dispatchStart() {
        worker.execute(Runnable { callback.callback.flush() })
    }
}
