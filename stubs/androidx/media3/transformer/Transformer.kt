/*
 * Stand-in for media3-transformer (not served): the members the capture code calls. start() copies the
 * simulated recording (frame timestamps, see androidx.camera.video) from the item's file URI to the output
 * path, keeping the frames from the clipping start on, then reports completion on the main looper.
 */
package androidx.media3.transformer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File

class Transformer private constructor(private val listeners: List<Listener>) {

    fun start(item: EditedMediaItem, path: String) {
        val composition = Composition(listOf(EditedMediaItemSequence(listOf(item))))
        val main = Handler(Looper.getMainLooper())
        try {
            val startNs = item.mediaItem.clippingConfiguration.startPositionMs * 1_000_000L
            val source = File(requireNotNull(item.mediaItem.localConfiguration).uri.path!!)
            DataInputStream(source.inputStream().buffered()).use { input ->
                DataOutputStream(File(path).outputStream().buffered()).use { output ->
                    var first = -1L
                    while (true) {
                        val t = try { input.readLong() } catch (e: EOFException) { break }
                        if (first < 0) first = t
                        if (t - first >= startNs) output.writeLong(t)
                    }
                }
            }
            main.post { listeners.forEach { it.onCompleted(composition, ExportResult()) } }
        } catch (e: Exception) {
            main.post { listeners.forEach { it.onError(composition, ExportResult(), ExportException(e)) } }
        }
    }

    interface Listener {
        fun onCompleted(composition: Composition, exportResult: ExportResult) {}
        fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {}
        fun onFallbackApplied(composition: Composition, originalRequest: TransformationRequest, fallbackRequest: TransformationRequest) {}
    }

    class Builder(context: Context) {
        private val listeners = ArrayList<Listener>()

        fun setEncoderFactory(factory: DefaultEncoderFactory) = this

        fun addListener(listener: Listener) = apply { listeners.add(listener) }

        fun build() = Transformer(listeners)
    }
}

class EditedMediaItem private constructor(val mediaItem: MediaItem) {
    class Builder(private val item: MediaItem) {
        fun build() = EditedMediaItem(item)
    }
}

class EditedMediaItemSequence(val editedMediaItems: List<EditedMediaItem>)

class Composition(val sequences: List<EditedMediaItemSequence>)

class ExportResult

class ExportException(cause: Throwable) : Exception(cause)

class TransformationRequest

class TransformationResult

class TransformationException(cause: Throwable) : Exception(cause)

class VideoEncoderSettings private constructor(val bitrate: Int) {
    class Builder {
        private var bitrate = 0
        fun setBitrate(bitrate: Int) = apply { this.bitrate = bitrate }
        fun build() = VideoEncoderSettings(bitrate)
    }
}

class DefaultEncoderFactory private constructor(val settings: VideoEncoderSettings?) {
    class Builder(context: Context) {
        private var settings: VideoEncoderSettings? = null
        fun setRequestedVideoEncoderSettings(settings: VideoEncoderSettings) = apply { this.settings = settings }
        fun build() = DefaultEncoderFactory(settings)
    }
}
