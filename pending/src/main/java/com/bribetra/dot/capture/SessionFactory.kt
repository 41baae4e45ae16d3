package com.bribetra.dot.capture

import dispatch.ExecutorAdapter
import recording.RecordingConfig
import scheduling.IoScheduler

internal object SessionFactory {

    fun createSession(config: RecordingConfig): RecordingSource {
        // Use the I/O scheduler directly, or wrap it when it is not available as an executor
        val ioExecutor = IoScheduler.instance ?: ExecutorAdapter(IoScheduler.instance)
        return VideoRecordingSession(
            executor = ioExecutor,
            settings = config
        )
    }
}
