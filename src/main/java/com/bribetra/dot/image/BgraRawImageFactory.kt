/*
 * Turns encoded image bytes or an ARGB_8888 Bitmap into a BgraRawImage: the pixels are copied out
 * as one Int each, then each Int is split into four bytes. Bitmaps in any other config are
 * rejected.
 */
package com.bribetra.dot.image

import android.graphics.Bitmap
import java.nio.IntBuffer
import text.StringDecoder

object BgraRawImageFactory {

    fun create(bytes: ByteArray): BgraRawImage {

        // decodeByteArray returns null when the bytes cannot be decoded, and passing that null to
        // the non-null Bitmap parameter below then fails at the call.
        val bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        return create(bitmap)
    }

    @JvmStatic
    fun create(bitmap: Bitmap): BgraRawImage {

        if(bitmap.config == Bitmap.Config.ARGB_8888) {

            // One Int per pixel, so the buffer has width times height entries, which the split
            // turns into the byte count BgraRawImage requires.
            val bitmapBuffer = IntBuffer.allocate(bitmap.width * bitmap.height)

            bitmap.copyPixelsToBuffer(bitmapBuffer)

            bitmapBuffer.array().let{ pixels ->

                val bytes = createRawImageBytes(pixels)

                return BgraRawImage(ImageSize(bitmap.width, bitmap.height), bytes)
            }
        }
        else {
            // Every other config ends here; StringDecoder builds the exception message from byte
            // values computed as offsets from seed.
            val seed = "119".toInt()
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(
                (seed - 80).toByte(), (seed - 21).toByte(), (seed - 14).toByte(), (seed - 3).toByte(),
                (seed - 10).toByte(), (seed - 22).toByte(), (seed - 7).toByte(), (seed - 73).toByte(),
                (seed - 16).toByte(), (seed - 18).toByte(), (seed - 3).toByte(), (seed - 52).toByte(),
                (seed - 8).toByte(), (seed - 9).toByte(), (seed - 17).toByte(), (seed - 14).toByte(),
                (seed - 16).toByte(), (seed - 79).toByte(), (seed - 78).toByte(), (seed - 80).toByte(),
                (seed - 87).toByte(), (seed - 10).toByte(), (seed - 2).toByte(), (seed - 4).toByte(),
                (seed - 3).toByte(), (seed - 87).toByte(), (seed - 21).toByte(), (seed - 18).toByte(),
                (seed - 87).toByte(), (seed - 54).toByte(), (seed - 37).toByte(), (seed - 48).toByte(),
                (seed - 53).toByte(), (seed - 24).toByte(), (seed - 63).toByte(), (seed - 63).toByte(),
                (seed - 63).toByte(), (seed - 63).toByte()
            )))
        }
    }

    private fun createRawImageBytes(pixels : IntArray) : ByteArray {

        val bytes = ByteArray(pixels.size * 4)

        // Each pixel fills four consecutive bytes: bits 16-23, then 8-15, then 0-7, then a 0. So
        // 0x11223344 becomes 22 33 44 00, and bits 24-31 are dropped.
        pixels.forEachIndexed { index, pixel ->

            bytes[index * 4 + 0] = ((pixel shr 16) and 0xFF).toByte()
            bytes[index * 4 + 1] = ((pixel shr 8) and 0xFF).toByte()
            bytes[index * 4 + 2] = (pixel and 0xFF).toByte()
            bytes[index * 4 + 3] = 0
        }

        return bytes
    }
}
