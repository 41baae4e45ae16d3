package com.bribetra.dot.autocapture

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.capture.CameraRenderer
import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.frame.DefaultYuvToNv21Converter
import com.bribetra.dot.frame.FrameExtractor
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import androidx.camera.core.ImageProxy

/**
 * The auto-capture state machine: holds the current state ([uiHandler]), which the camera's events
 * are handed to, and what the states share.
 */
internal class AutoCaptureContext(
    cardSession: CameraRenderer,
    val uiStateListener: UiStateListener,
    val context: Context,
    autoCaptureConfig: AutoCaptureConfig,
    val previewScaling: PreviewScaling,
    val frameProcessor: FrameExtractor,
) {
    val camera: CameraRenderer = cardSession

    val configuration: AutoCaptureConfig = autoCaptureConfig

    @Volatile
    var uiHandler: AutoCaptureStateHandler = AutoCaptureStartAction(this, configuration)
        private set

    val captureResult = AtomicReference<TotalCaptureResult>()

    private val converter = DefaultYuvToNv21Converter()

    fun transitionTo(state: AutoCaptureStateHandler) {
        uiHandler = state
    }

    fun createState(settings: CameraSettings, regions: RegionTriple, pipeline: AutoCapturePipeline): AutoCaptureStateHandler =
        DocumentAutoCaptureHandler(this, regions, pipeline)

    /**
     * The frame as an upright raw image, with its timestamp in milliseconds.
     */
    fun toSample(frame: ImageProxy): AutoCaptureSample {
        val nv21 = converter.toNv21(frame)
        return AutoCaptureSample(
            TimeUnit.NANOSECONDS.toMillis(frame.imageInfo.timestamp),
            toUprightImage(nv21.bytes, nv21.size, nv21.rotation),
            frame,
            captureResult.get(),
        )
    }

    // NV21 (Y plane, then interleaved V/U at half resolution) to 4-byte pixels (B, G, R, 255),
    // turned clockwise by the rotation.
    private fun toUprightImage(nv21: ByteArray, size: ImageSize, rotation: ImageRotation): BgraRawImage {
        val w = size.width
        val h = size.height
        val turned = rotation == ImageRotation.CLOCKWISE_90 || rotation == ImageRotation.CLOCKWISE_270
        val outWidth = if (turned) h else w
        val out = ByteArray(w * h * 4)
        for (y in 0 until h) for (x in 0 until w) {
            val luma = (nv21[y * w + x].toInt() and 255) - 16
            val chroma = w * h + (y / 2) * w + (x / 2) * 2
            val v = (nv21[chroma].toInt() and 255) - 128
            val u = (nv21[chroma + 1].toInt() and 255) - 128
            val (ox, oy) = when (rotation) {
                ImageRotation.NO_ROTATION -> x to y
                ImageRotation.CLOCKWISE_90 -> (h - 1 - y) to x
                ImageRotation.CLOCKWISE_180 -> (w - 1 - x) to (h - 1 - y)
                ImageRotation.CLOCKWISE_270 -> y to (w - 1 - x)
            }
            val o = (oy * outWidth + ox) * 4
            out[o] = (1.164 * luma + 2.017 * u).toInt().coerceIn(0, 255).toByte()
            out[o + 1] = (1.164 * luma - 0.392 * u - 0.813 * v).toInt().coerceIn(0, 255).toByte()
            out[o + 2] = (1.164 * luma + 1.596 * v).toInt().coerceIn(0, 255).toByte()
            out[o + 3] = -1
        }
        return BgraRawImage(if (turned) ImageSize(h, w) else size, out)
    }
}

/** The state machine as the running state knows it. */
internal typealias AutoCaptureController = AutoCaptureContext
