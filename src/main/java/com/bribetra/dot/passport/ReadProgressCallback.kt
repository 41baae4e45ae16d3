/*
 * Turns byte counts from reading an elementary file into percentage updates. Each call adds the
 * new bytes to the shared LengthHolder offset, which persists across calls. While the running
 * offset stays within the file length, it reports a rounded percentage for fileId to the listener
 * held by the progress reporter. Once the offset passes the length, it throws.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import text.StringDecoder

class ReadProgressCallback(
    val progressReporter: ProgressListenerFunction,
    val progressState: LengthHolder,
    val fileId: Lds1ElementaryFile.Id,
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(changedByProgress: Int) {
        // The offset is written back before any check, so it still advances on the call that
        // throws.
        val current = progressState.offset + changedByProgress
        progressState.offset = current
        val total = progressState.length

        if (current <= total) {
            // For example, length 200, offset 50 and 30 new bytes give current 80, so 8000 / 200.0
            // = 40. A zero length with zero bytes read gives NaN, and roundToInt throws
            // IllegalArgumentException.
            val progress = ((current * 100).toDouble() / total).roundToInt()
            progressReporter.listener.onElementaryFilesReadingProgressUpdated(fileId, progress)
        } else {
            val offset = Integer.parseInt("-127")
            // require(false) always fails here, so an overshoot throws IllegalArgumentException
            // with the decoded text as its message.
            require(false) {
                StringDecoder.decode(
                    byteArrayOf(
                        (offset + 226).toByte(), (offset + 238).toByte(), (offset + 244).toByte(),
                        (offset + 237).toByte(), (offset + 243).toByte(), (offset + 228).toByte(),
                        (offset + 241).toByte(), (offset + 159).toByte(), (offset + 228).toByte(),
                        (offset + 247).toByte(), (offset + 226).toByte(), (offset + 228).toByte(),
                        (offset + 228).toByte(), (offset + 227).toByte(), (offset + 228).toByte(),
                        (offset + 227).toByte(), (offset + 159).toByte(), (offset + 243).toByte(),
                        (offset + 238).toByte(), (offset + 243).toByte(), (offset + 224).toByte(),
                        (offset + 235).toByte(), (offset + 159).toByte(), (offset + 226).toByte(),
                        (offset + 238).toByte(), (offset + 244).toByte(), (offset + 237).toByte(),
                        (offset + 243).toByte(),
                    )
                )
            }
        }
    }
}
