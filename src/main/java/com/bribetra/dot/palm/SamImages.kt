package com.bribetra.dot.palm

import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Memory

/**
 * Converts to the engine's colour image: 3 bytes (B, G, R) per pixel in native memory, which the
 * image's close() frees.
 */
fun BgraRawImage.toSamImage(): SamColorImage {
    val pixels = size.width * size.height
    val bgr = ByteArray(pixels * 3)
    for (i in 0 until pixels) {
        bgr[i * 3] = bytes[i * 4]
        bgr[i * 3 + 1] = bytes[i * 4 + 1]
        bgr[i * 3 + 2] = bytes[i * 4 + 2]
    }
    val memory = Memory(bgr.size.toLong())
    memory.write(0, bgr, 0, bgr.size)
    return SamColorImage().apply {
        width = size.width
        height = size.height
        imageArray = memory
    }
}
