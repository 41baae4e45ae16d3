/*
 * Wraps the given Recorder in a VideoRecordingSession whose executor is backed by the coroutine IO
 * dispatcher.
 */
package com.bribetra.dot.capture

import androidx.camera.video.Recorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

internal object SessionFactory {

    fun createSession(config: Recorder): RecordingSource {
        val ioExecutor = Dispatchers.IO.asExecutor()
        return VideoRecordingSession(
            executor = ioExecutor,
            recorder = config
        )
    }
}
