/*
 * Turns BgrRawImage and BgraRawImage buffers back into opaque ARGB_8888 Bitmaps: the bytes are
 * packed into one Int per pixel, wrapped in an IntBuffer and copied into a new Bitmap of the
 * stored size.
 */
package com.bribetra.dot.image

import android.graphics.Bitmap
import java.nio.Buffer
import java.nio.IntBuffer

object BitmapFactory {

    @JvmStatic
    fun create(image: BgrRawImage): Bitmap {

        val buffer = createBufferFromRgbBytes(image.bytes)

        val bitmap = Bitmap.createBitmap(image.size.width, image.size.height, Bitmap.Config.ARGB_8888)

        // The buffer holds exactly width times height Ints because the raw image constructors
        // enforce the byte count.
        bitmap.copyPixelsFromBuffer(buffer)

        return bitmap
    }

    @JvmStatic
    fun create(image: BgraRawImage): Bitmap {

        val buffer = createBufferFromRgbaBytes(image.bytes)

        val bitmap = Bitmap.createBitmap(image.size.width, image.size.height, Bitmap.Config.ARGB_8888)

        bitmap.copyPixelsFromBuffer(buffer)

        return bitmap
    }

    private fun createBufferFromRgbBytes(bytes: ByteArray): Buffer {

        val pixels = createBitmapPixelsFromRgbBytes(bytes)

        val byteBuffer = IntBuffer.wrap(pixels)

        return byteBuffer
    }

    private fun createBufferFromRgbaBytes(bytes: ByteArray): Buffer {

        val pixels = createBitmapPixelsFromRgbaBytes(bytes)

        val byteBuffer = IntBuffer.wrap(pixels)

        return byteBuffer
    }

    private fun createBitmapPixelsFromRgbBytes(bytes: ByteArray): IntArray {

        val pixels = IntArray(bytes.size / 3)

        var i = 0
        while (i < bytes.size) {

            val r = bytes[i + 0]
            val g = bytes[i + 1]
            val b = bytes[i + 2]

            // The first byte goes to bits 16-23, the second to 8-15 and the third to 0-7, and
            // -0x1000000 sets the top byte to 0xFF. Masking stops a negative byte from
            // sign-extending, so 10 20 80 gives 0xFF102080.
            pixels[i / 3] = -0x1000000 or ((r.toInt() and 0xFF) shl 16) or ((g.toInt() and 0xFF) shl 8) or (b.toInt() and 0xFF)

            i += 3
        }

        return pixels
    }

    private fun createBitmapPixelsFromRgbaBytes(bytes: ByteArray): IntArray {

        val pixels = IntArray(bytes.size / 4)

        var i = 0
        while (i < bytes.size) {

            val r = bytes[i + 0]
            val g = bytes[i + 1]
            val b = bytes[i + 2]

            // The fourth byte of each group is skipped, so alpha is always 0xFF and the 0 written
            // by BgraRawImageFactory is not carried over.
            pixels[i / 4] = -0x1000000 or ((r.toInt() and 0xFF) shl 16) or ((g.toInt() and 0xFF) shl 8) or (b.toInt() and 0xFF)

            i += 4
        }

        return pixels
    }
}
