package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize

/**
 * Forwards each call to the task runner's current callback, run on the worker.
 */
class CaptureController2(
    val worker: Worker,
    val callback: TaskRunner
) {

    fun dispatchSize(size: ImageSize) {
        worker.execute(Runnable { callback.callback.setImageSize(size) })
    }

    fun dispatchFinish() {
        worker.execute(Runnable { callback.callback.finish() })
    }

    fun dispatchImage(stage: CameraEvent) {
        worker.execute(Runnable { callback.callback.submit(stage) })
    }

    fun dispatchTemplate(template: y.e0_2) {
        worker.execute(Runnable { callback.callback.setResultCallback(template) })
    }

    fun dispatchFlush() {
        worker.execute(Runnable { callback.callback.flush() })
    }
}
