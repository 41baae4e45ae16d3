package com.bribetra.dot.capture

import android.content.Context
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.concurrent.Executor

/**
 * Records one video with [recorder] into a temporary file and completes [deferred] with the
 * recorded bytes once the recording is finalized.
 */
internal class VideoRecordingSession(
    private val executor: Executor,
    private val recorder: Recorder,
) : RecordingSource {

    @JvmField
    val deferred = CompletableDeferred<ByteArray>()
    @JvmField
    var recording: Recording? = null

    override fun start(context: Context) {
        if (recording == null) startRecording(context)
    }

    fun startRecording(context: Context) {
        val offset = Integer.parseInt("22")
        val tempFile = File.createTempFile(
            byteArrayOf(
                (offset + 96).toByte(),
                (offset + 83).toByte(),
                (offset + 78).toByte(),
                (offset + 79).toByte(),
                (offset + 89).toByte(),
                (offset + 73).toByte(),
            ).decodeToString(),
            "",
        )
        val outputOptions = FileOutputOptions
            .Builder(tempFile)
            .build()
        recording = recorder
            .prepareRecording(context, outputOptions)
            .start(executor) { event: VideoRecordEvent ->
                onRecordingFinished(context, tempFile, event)
            }
    }

    override fun read(): ByteArray =
        runBlocking {
            RecordingReadCoroutine.run(this@VideoRecordingSession)
        }

    /**
     * On [VideoRecordEvent.Finalize] reads the recorded video (via [UriReadCoroutine] when it is
     * longer than 8 seconds, directly from the file otherwise), deletes the temp file and
     * completes [deferred] with the bytes, or with the failure that reading them met.
     */
    private fun onRecordingFinished(context: Context, tempFile: File, event: VideoRecordEvent) {
        if (event is VideoRecordEvent.Finalize) {
            val uri = event.outputResults.outputUri
            val durationMillis = event.recordingStats.recordedDurationNanos / 1000000L
            val encoded = runCatching {
                if (durationMillis > 8000L) {
                    runBlocking {
                        UriReadCoroutine(this@VideoRecordingSession, context, uri, durationMillis - 8000L).invoke(this)
                    }
                } else {
                    require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
                    val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
                    File(path).readBytes()
                }
            }
            tempFile.delete()
            deferred.completeWith(encoded)
        }
    }
}
