package com.bribetra.dot.facelite

import androidx.camera.core.ImageProxy
import com.bribetra.dot.frame.DefaultYuvToNv21Converter
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize

/**
 * Turns a camera frame (YUV) into the upright BGRA image the face processor reads.
 */
internal object FrameImageConverter {
    private val nv21Converter = DefaultYuvToNv21Converter()

    fun convert(frame: ImageProxy): BgraRawImage {
        val nv21 = nv21Converter.toNv21(frame)
        val w = nv21.size.width
        val h = nv21.size.height
        val swap = nv21.rotation == ImageRotation.CLOCKWISE_90 || nv21.rotation == ImageRotation.CLOCKWISE_270
        val outW = if (swap) h else w
        val outH = if (swap) w else h
        val out = ByteArray(outW * outH * 4)
        val yuv = nv21.bytes
        for (y in 0 until h) for (x in 0 until w) {
            val luma = (yuv[y * w + x].toInt() and 0xFF)
            val uv = w * h + (y / 2) * w + (x / 2) * 2
            val v = (yuv[uv].toInt() and 0xFF) - 128
            val u = (yuv[uv + 1].toInt() and 0xFF) - 128
            val (ox, oy) = when (nv21.rotation) {
                ImageRotation.NO_ROTATION -> x to y
                ImageRotation.CLOCKWISE_90 -> (h - 1 - y) to x
                ImageRotation.CLOCKWISE_180 -> (w - 1 - x) to (h - 1 - y)
                ImageRotation.CLOCKWISE_270 -> y to (w - 1 - x)
            }
            val o = (oy * outW + ox) * 4
            out[o] = (luma + 1.772 * u).toInt().coerceIn(0, 255).toByte()
            out[o + 1] = (luma - 0.344136 * u - 0.714136 * v).toInt().coerceIn(0, 255).toByte()
            out[o + 2] = (luma + 1.402 * v).toInt().coerceIn(0, 255).toByte()
            out[o + 3] = 0xFF.toByte()
        }
        return BgraRawImage(ImageSize(outW, outH), out)
    }
}
