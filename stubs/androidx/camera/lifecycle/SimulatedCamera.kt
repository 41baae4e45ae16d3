/*
 * Stand-in for the camera device behind CameraX (stub side only). The image the camera "sees" is set with
 * SimulatedCamera.setImage(Bitmap); a bound session turns it into YUV_420_888 frames (NV21 layout: Y plane,
 * V and U planes with pixel stride 2) at the selected analysis size and sensor rotation (the image scaled to
 * cover the frame undistorted, its centre in view), and hands them to the bound analyzer on its executor,
 * one frame outstanding until close(), timestamps rising 33 ms a frame.
 */
package androidx.camera.lifecycle

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.ResolutionInfo
import androidx.camera.core.UseCase
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

object SimulatedCamera {
    @Volatile
    private var image: Bitmap? = null

    /** Output sizes the sensor supports (landscape, as sensors report them). */
    @JvmStatic
    @Volatile
    var supportedSizes: List<Size> = listOf(Size(1920, 1080), Size(1440, 1080), Size(1280, 720), Size(640, 480))

    /** Sensor rotation per lens: back 90, front 270 degrees. */
    @JvmStatic
    fun rotationOf(lensFacing: Int) = if (lensFacing == CameraSelector.LENS_FACING_FRONT) 270 else 90

    @JvmStatic
    fun setImage(bitmap: Bitmap?) {
        image = bitmap
    }

    /** NV21 bytes of [bitmap] seen by a sensor of [width]x[height] whose frames are rotated by [rotation] to be upright. */
    @JvmStatic
    fun toSensorNv21(bitmap: Bitmap, width: Int, height: Int, rotation: Int): ByteArray {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val swap = rotation == 90 || rotation == 270
        val uprightW = if (swap) height else width
        val uprightH = if (swap) width else height
        // The picture is seen undistorted: scaled by n/d to cover the upright frame, its centre in view.
        val byWidth = uprightW.toLong() * bitmap.height >= uprightH.toLong() * bitmap.width
        val n = (if (byWidth) uprightW else uprightH).toLong()
        val d = (if (byWidth) bitmap.width else bitmap.height).toLong()
        fun source(at: Int, frame: Int, picture: Int) = ((2 * at * d + picture * n - frame * d) / (2 * n)).toInt()
        val rgb = IntArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            val (u, v) = when (rotation) {
                90 -> Pair(height - 1 - y, x)
                180 -> Pair(width - 1 - x, height - 1 - y)
                270 -> Pair(y, width - 1 - x)
                else -> Pair(x, y)
            }
            rgb[y * width + x] = pixels[source(v, uprightH, bitmap.height) * bitmap.width + source(u, uprightW, bitmap.width)]
        }
        val out = ByteArray(width * height * 3 / 2)
        for (i in rgb.indices) {
            val c = rgb[i]
            out[i] = (0.299 * (c shr 16 and 255) + 0.587 * (c shr 8 and 255) + 0.114 * (c and 255)).toInt().coerceIn(0, 255).toByte()
        }
        for (y in 0 until height / 2) for (x in 0 until width / 2) {
            val c = rgb[2 * y * width + 2 * x]
            val r = c shr 16 and 255; val g = c shr 8 and 255; val b = c and 255
            val at = width * height + y * width + 2 * x
            out[at] = (128 + 0.5 * r - 0.4187 * g - 0.0813 * b).toInt().coerceIn(0, 255).toByte()
            out[at + 1] = (128 - 0.1687 * r - 0.3313 * g + 0.5 * b).toInt().coerceIn(0, 255).toByte()
        }
        return out
    }

    internal class Session(owner: LifecycleOwner, selector: CameraSelector, private val useCases: List<UseCase>) :
        Camera, CameraControl, CameraInfo, DefaultLifecycleObserver {
        private val main = Handler(Looper.getMainLooper())
        private val rotation = rotationOf(selector.lensFacing)
        private val analysis = useCases.filterIsInstance<ImageAnalysis>().firstOrNull()
        private val size: Size = analysis?.resolutionSelector?.resolutionFilter
            ?.filter(supportedSizes, rotation)?.firstOrNull() ?: Size(640, 480)
        private val free = Semaphore(1)
        @Volatile private var started = false
        @Volatile private var closed = false
        private val lifecycle = owner.lifecycle
        var torch = false

        init {
            analysis?.resolutionInfo = ResolutionInfo(size, rotation)
            useCases.filterIsInstance<VideoCapture<*>>().forEach { (it.output as? Recorder)?.clock = { timestamp } }
            lifecycle.addObserver(this)
            Thread(::pump, "SimulatedCamera").apply { isDaemon = true }.start()
        }

        override val cameraControl: CameraControl get() = this
        override val cameraInfo: CameraInfo get() = this
        override fun enableTorch(torch: Boolean): ListenableFuture<Void?> = Futures.immediateFuture<Void?>(null).also { this.torch = torch }
        override fun getSensorRotationDegrees(relativeRotation: Int) = (rotation - relativeRotation * 90 + 360) % 360

        override fun onStart(owner: LifecycleOwner) = setStreaming(true)

        override fun onStop(owner: LifecycleOwner) = setStreaming(false)

        override fun onDestroy(owner: LifecycleOwner) = close()

        private fun setStreaming(on: Boolean) {
            started = on
            useCases.filterIsInstance<Preview>().forEach { it.onBound(if (on) size else null) }
        }

        fun close() {
            closed = true
            main.post {
                lifecycle.removeObserver(this)
                setStreaming(false)
            }
        }

        /** Timestamp of the next frame, ns; read by the recorder. */
        @Volatile var timestamp = 1_000_000_000L

        private fun pump() {
            var cachedFor: Bitmap? = null
            var nv21 = ByteArray(0)
            while (!closed) {
                val bitmap = image
                val analyzer = analysis?.analyzer
                val executor = analysis?.executor
                if (!started || bitmap == null || analyzer == null || executor == null || !free.tryAcquire(20, TimeUnit.MILLISECONDS)) {
                    if (!started || bitmap == null) Thread.sleep(10)
                    continue
                }
                if (bitmap !== cachedFor) {
                    nv21 = toSensorNv21(bitmap, size.width, size.height, rotation)
                    cachedFor = bitmap
                }
                val frame = Frame(nv21, size.width, size.height, rotation, timestamp, free)
                timestamp += 33_333_333L
                try {
                    executor.execute { analyzer.analyze(frame) }
                } catch (e: RejectedExecutionException) {
                    frame.close() // the analyzer's executor was shut down: the frame is dropped, as CameraX does
                }
            }
        }
    }

    private class Frame(
        private val nv21: ByteArray, private val w: Int, private val h: Int,
        private val rotation: Int, private val time: Long, private val free: Semaphore,
    ) : ImageProxy, ImageInfo {
        private var open = true
        private val planes = arrayOf(
            plane(0, w * h, w, 1), plane(w * h + 1, w * h / 2 - 1, w, 2), plane(w * h, w * h / 2 - 1, w, 2),
        )

        private fun plane(offset: Int, length: Int, rowStride: Int, pixelStride: Int) = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(nv21, offset, length).slice()
            override fun getRowStride() = rowStride
            override fun getPixelStride() = pixelStride
            override fun getBuffer(): ByteBuffer = buffer
        }

        @Synchronized
        override fun close() {
            if (open) {
                open = false
                free.release()
            }
        }

        override fun getWidth() = w
        override fun getHeight() = h
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun getPlanes() = planes
        override fun getImageInfo(): ImageInfo = this
        override fun getRotationDegrees() = rotation
        override fun getTimestamp() = time
    }
}
