/*
 * Stand-in for CameraX video (androidx.camera.video, not served). The simulated recording file lists the
 * timestamps (8-byte big-endian ns) of the frames the bound camera produced while recording.
 */
package androidx.camera.video

import android.content.Context
import android.net.Uri
import androidx.camera.core.UseCase
import androidx.core.util.Consumer
import java.io.DataOutputStream
import java.io.File
import java.util.concurrent.Executor

class VideoCapture<T> private constructor(val output: T) : UseCase() {
    companion object {
        @JvmStatic
        fun <T> withOutput(output: T) = VideoCapture(output)
    }
}

class Recorder private constructor() {
    /** Frame clock (ns) of the simulated camera this recorder is bound to. */
    @Volatile
    var clock: () -> Long = { 0L }

    internal fun now(): Long = clock()

    fun prepareRecording(context: Context, options: FileOutputOptions) = PendingRecording(this, options.file)

    class Builder {
        fun build() = Recorder()
    }
}

class FileOutputOptions private constructor(val file: File) {
    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}

class PendingRecording internal constructor(private val recorder: Recorder, private val file: File) {
    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>) = Recording(recorder, file, executor, listener)
}

class Recording internal constructor(
    private val recorder: Recorder, private val file: File,
    private val executor: Executor, private val listener: Consumer<VideoRecordEvent>,
) : AutoCloseable {
    private val start = recorder.now()
    private var closed = false

    override fun close() {
        if (closed) return
        closed = true
        val end = recorder.now()
        DataOutputStream(file.outputStream()).use { out ->
            var t = start
            while (t < end) {
                out.writeLong(t)
                t += 33_333_333L
            }
        }
        val event = VideoRecordEvent.Finalize(OutputResults(Uri.fromFile(file)), RecordingStats(end - start))
        executor.execute { listener.accept(event) }
    }
}

open class VideoRecordEvent private constructor() {
    class Finalize(val outputResults: OutputResults, val recordingStats: RecordingStats) : VideoRecordEvent()
}

class OutputResults(val outputUri: Uri)

class RecordingStats(val recordedDurationNanos: Long)
