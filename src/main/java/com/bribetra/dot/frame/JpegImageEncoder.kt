/*
 * Turns BGR and BGRA raw images into JPEG bytes. It builds an Android Bitmap through
 * BitmapFactory.create, then compresses it into an in-memory stream.
 */
package com.bribetra.dot.frame

import android.graphics.Bitmap
import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.BitmapFactory
import java.io.ByteArrayOutputStream

class JpegImageEncoder : RawImageConverter {
    override fun toBytes(image: BgrRawImage): ByteArray = compressJpeg(BitmapFactory.create(image))

    override fun toBytes(image: BgraRawImage): ByteArray = compressJpeg(BitmapFactory.create(image))

    private fun compressJpeg(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().apply {
            // Inside apply, this is the ByteArrayOutputStream, so the compressed bytes collect
            // there before toByteArray copies them out.
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, this)
        }.toByteArray()

    companion object {
        // Quality on Android's 0 to 100 scale.
        const val JPEG_QUALITY = 90
    }
}
