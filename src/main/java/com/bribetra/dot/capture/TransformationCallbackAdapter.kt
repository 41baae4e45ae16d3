/*
 * Connects a Media3 Transformer export to a coroutine through a CompletableDeferred. Completion
 * completes the deferred with Unit. An export error completes it exceptionally with an
 * IllegalStateException that has the ExportException as its cause. The deprecated MediaItem-based
 * overloads only forward to one another and end in empty bodies, so they never touch the deferred.
 * The fallback callback also forwards into those overloads.
 */
package com.bribetra.dot.capture

import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.TransformationException
import androidx.media3.transformer.TransformationRequest
import androidx.media3.transformer.TransformationResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CompletableDeferred

class TransformationCallbackAdapter(val downstream: CompletableDeferred<Unit>) : Transformer.Listener {

    @Deprecated("")
    fun onTransformationCompleted(source: MediaItem) {}

    @Deprecated("")
    fun onTransformationError(source: MediaItem, exception: Exception) {}

    override fun onError(
        context: Composition, result: ExportResult, error: ExportException
    ) {
        val seed = Integer.parseInt("26")
        val message = String(
            byteArrayOf(
                (seed + 44).toByte(), (seed + 71).toByte(), (seed + 79).toByte(), (seed + 82).toByte(),
                (seed + 75).toByte(), (seed + 74).toByte(), (seed + 6).toByte(), (seed + 90).toByte(),
                (seed + 85).toByte(), (seed + 6).toByte(), (seed + 90).toByte(), (seed + 88).toByte(),
                (seed + 79).toByte(), (seed + 83).toByte(), (seed + 6).toByte(), (seed + 92).toByte(),
                (seed + 79).toByte(), (seed + 74).toByte(), (seed + 75).toByte(), (seed + 85).toByte(),
                (seed + 20).toByte()
            )
        )
        // The export error is kept as the cause, so a coroutine awaiting the deferred can still
        // reach the original ExportException.
        downstream.completeExceptionally(IllegalStateException(message, error))
    }

    @Deprecated("")
    fun onFallbackApplied(source: MediaItem, exception: TransformationRequest, result: TransformationRequest) {}

    /**
     * If the sequences list or the editedMediaItems list is empty, the [0] index throws
     * IndexOutOfBoundsException.
     */
    override fun onFallbackApplied(
        context: Composition, result: TransformationRequest, error: TransformationRequest
    ) {
        // Reports the fallback against the first item of the first sequence.
        this.onFallbackApplied(context.sequences[0].editedMediaItems[0].mediaItem, result, error)
    }

    override fun onCompleted(
        context: Composition, result: ExportResult
    ) {
        // This resumes anything awaiting the deferred. If the deferred is already completed,
        // complete returns false and changes nothing.
        downstream.complete(Unit)
    }

    @Deprecated("")
    fun onTransformationCompleted(
        source: MediaItem, error: TransformationResult
    ) {
        this.onTransformationCompleted(source = source)
    }

    @Deprecated("")
    fun onTransformationError(
        source: MediaItem, result: TransformationException
    ) {
        // Passes the exception on to the two-argument overload, whose body is empty.
        this.onTransformationError(source = source, exception = result as Exception)
    }

    @Deprecated("")
    fun onTransformationError(
        source: MediaItem, error: TransformationResult, exception: TransformationException
    ) {
        // Drops the TransformationResult and forwards only the exception.
        this.onTransformationError(source = source, result = exception)
    }

}
