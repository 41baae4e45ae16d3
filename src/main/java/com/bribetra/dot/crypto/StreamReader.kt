/*
 * Drains a stream in buffers of chunkSize bytes, reports each buffer's byte count to the callback,
 * and returns everything read as one array.
 */
package com.bribetra.dot.crypto

import java.io.ByteArrayOutputStream
import java.io.InputStream

class StreamReader : ChunkReader {
    override fun readChunk(
        inputStream: InputStream,
        chunkSize: Int,
        callback: (Int) -> Unit
    ): ByteArray {
        val buff = ByteArrayOutputStream()
        val data = ByteArray(chunkSize)
        var count: Int
        // Stops when read returns 0 or -1, so a chunkSize of 0 yields an empty array.
        while ((inputStream.read(data).also { count = it }) > 0) {
            buff.write(data, 0, count)
            callback(count)
        }
        return buff.toByteArray()
    }
}
