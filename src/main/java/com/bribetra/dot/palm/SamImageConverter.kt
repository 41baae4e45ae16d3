package com.bribetra.dot.palm

import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Memory

/**
 * Copies a raw image into native memory for the engine; closing the result frees it.
 */
object SamImageConverter {
    fun convert(image: BgraRawImage): SamColorImage = SamColorImage().apply {
        width = image.size.width
        height = image.size.height
        imageArray = Memory(image.bytes.size.toLong()).apply { write(0, image.bytes, 0, image.bytes.size) }
    }
}

fun BgraRawImage.toSamImage(): SamColorImage = SamImageConverter.convert(this)
