/*
 * Re-encodes the video at a URI, clipped to start at a given millisecond position, into a
 * temporary file and returns that file's bytes. It sets a requested bitrate, starts the
 * Transformer on the main thread, suspends on a deferred handed to the listener adapter, then
 * reads and deletes the output.
 */
package com.bribetra.dot.capture

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UriReadCoroutine(
    private val loader: RecordingSource,
    private val appContext: Context,
    private val sourceUri: Uri,
    private val startPositionMs: Long,
) : suspend (CoroutineScope) -> ByteArray {

    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        val deferred = CompletableDeferred<Unit>()
        // The adapter is registered as the Transformer listener and holds the same deferred that
        // invoke awaits below.
        val callback = TransformationCallbackAdapter(deferred)

        // Requested video bitrate: 1024 * 1024 bits per second
        val encoderSettings = VideoEncoderSettings.Builder()
            .setBitrate(1024 * 1024)
            .build()
        val encoderFactory = DefaultEncoderFactory.Builder(appContext)
            .setRequestedVideoEncoderSettings(encoderSettings)
            .build()

        val transformer = Transformer.Builder(appContext)
            .setEncoderFactory(encoderFactory)
            .addListener(callback)
            .build()

        // Only a start position is set, so the clip runs to the end of the source.
        val clipping = MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(startPositionMs)
            .build()
        val mediaItem = MediaItem.Builder()
            .setUri(sourceUri)
            .setClippingConfiguration(clipping)
            .build()
        val editedItem = EditedMediaItem.Builder(mediaItem).build()

        // Each prefix byte is the parsed offset plus a constant, and the bytes are decoded as a
        // String in the platform default charset.
        val prefixOffset = Integer.parseInt("-66")
        val repeatedByte = (prefixOffset + 175).toByte()
        val prefix = String(
            byteArrayOf(
                (prefixOffset + 182).toByte(), (prefixOffset + 180).toByte(),
                (prefixOffset + 171).toByte(), repeatedByte, repeatedByte, (prefixOffset + 167).toByte(),
                (prefixOffset + 166).toByte(), (prefixOffset + 161).toByte()
            )
        )
        val tempFile = File.createTempFile(prefix, String(byteArrayOf()))

        // Only the start call moves to the main thread; the await and the file reads stay in the
        // caller's context.
        withContext(Dispatchers.Main) {
            transformer.start(editedItem, tempFile.path)
        }

        // Suspend until the listener completes the deferred
        deferred.await()

        // The whole output is held in memory at once, and the result of delete is not checked.
        val bytes = tempFile.readBytes()
        tempFile.delete()
        return bytes
    }
}
