/*
 * Mirrors a native colour image through JNA as a width, a height and a pointer to pixel data.
 * close() acts only when imageArray is itself AutoCloseable; otherwise it does nothing.
 */
package com.bribetra.dot.sam.image

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * JNA lays the fields out in this order, so it has to match the native struct; reordering shifts
 * every offset.
 */
@Structure.FieldOrder("width", "height", "imageArray")
class SamColorImage : Structure(), AutoCloseable {
    @JvmField
    var width = 0

    @JvmField
    var height = 0

    /**
     * Starts as a constant pointer at address 0 until native code fills the struct.
     */
    @JvmField
    var imageArray: Pointer = Pointer.createConstant(0)

    // Releases the image buffer when the pointer owns closeable memory.
    @Throws(Exception::class)
    override fun close() {
        val pointer = this.imageArray
        if (pointer is AutoCloseable) {
            val closeable: AutoCloseable = pointer
            when (closeable) {
                is AutoCloseable -> closeable.close()
                is ExecutorService -> {
                    // The shared common pool is left running.
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    // Waits in one-day slices until the executor reports
                                    // termination.
                                    terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    // Only the first interrupt triggers shutdownNow; later
                                    // interrupts keep the loop waiting.
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                // Restores the interrupt status that the catch swallowed, so
                                // callers still see it.
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                is MediaDrm -> closeable.release()
                else -> throw IllegalArgumentException()
            }
        }
    }
}
