package com.bribetra.dot.capture

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.util.Size
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.SimulatedCamera
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.frame.AspectRatioRegion
import com.bribetra.dot.frame.CameraPreview
import com.bribetra.dot.frame.DefaultYuvToNv21Converter
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.DataInputStream
import java.nio.ByteBuffer
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class CaptureRulesTest {

    private class Plane(private val bytes: ByteArray, private val row: Int, private val pixel: Int) : ImageProxy.PlaneProxy {
        private val buffer = ByteBuffer.wrap(bytes)
        override fun getRowStride() = row
        override fun getPixelStride() = pixel
        override fun getBuffer(): ByteBuffer = buffer
    }

    private class Image(private val w: Int, private val h: Int, private val crop: Rect, private val planes: Array<ImageProxy.PlaneProxy>) :
        ImageProxy, ImageInfo {
        override fun close() = Unit
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getCropRect() = crop
        override fun getPlanes() = planes
        override fun getImageInfo(): ImageInfo = this
        override fun getRotationDegrees() = 270
        override fun getTimestamp() = 0L
    }

    @Test
    fun yuvToNv21ReadsTheCropThroughRowAndPixelStrides() {
        // 6x4 image, crop 4x2 at (2, 2); luma rows padded to 8, chroma 3x2 samples.
        val luma = ByteArray(8 * 4) { (it / 8 * 16 + it % 8).toByte() }
        val expectedY = byteArrayOf(34, 35, 36, 37, 50, 51, 52, 53)
        // Planar chroma (pixel stride 1, row stride 4) and interleaved chroma (pixel stride 2, row stride 8).
        val planar = { base: Int -> ByteArray(4 * 2) { (base + it / 4 * 10 + it % 4).toByte() } }
        val interleaved = { base: Int -> ByteArray(8 * 2 - 1) { if (it % 2 == 0) (base + it / 8 * 10 + it % 8 / 2).toByte() else -1 } }
        for ((u, v, stride) in listOf(Triple(planar(100), planar(60), 1 to 4), Triple(interleaved(100), interleaved(60), 2 to 8))) {
            val image = Image(6, 4, Rect(2, 2, 6, 4), arrayOf(Plane(luma, 8, 1), Plane(u, stride.second, stride.first), Plane(v, stride.second, stride.first)))
            val nv21 = DefaultYuvToNv21Converter().toNv21(image)
            // V then U for chroma row 1, columns 1 and 2.
            assertArrayEquals(expectedY + byteArrayOf(71, 111, 72, 112), nv21.bytes)
            assertEquals(ImageRotation.CLOCKWISE_270, nv21.rotation)
            assertEquals(ImageSize(4, 2), nv21.size)
        }
    }

    @Test
    fun previewAndRegionGeometry() {
        val calculator = PreviewRectangleCalculator()
        val frame = ImageSize(1280, 720)
        val squareView = ImageSize(720, 720)
        // FILL shows the middle of the frame; FIT shows all of it inside a taller rectangle.
        assertEquals(RectangleDouble(0.21875, 0.0, 0.78125, 1.0), calculator.mapToPreview(frame, squareView, CameraPreviewScaleType.FILL))
        val fit = calculator.mapToPreview(frame, squareView, CameraPreviewScaleType.FIT)
        assertEquals(-0.3889, fit.top, 1e-4)
        assertEquals(1.3889, fit.bottom, 1e-4)
        // A square region along the shorter side, in portrait and landscape frames.
        val whole = RectangleDouble(0.0, 0.0, 1.0, 1.0)
        assertEquals(RectangleDouble(0.0, 0.21875, 1.0, 0.78125), AspectRatioRegion(1.0).mapRectangle(ImageSize(720, 1280), whole))
        assertEquals(RectangleDouble(0.21875, 0.0, 0.78125, 1.0), AspectRatioRegion(1.0).mapRectangle(frame, whole))
    }

    private fun select(preview: CameraPreview, vararg sizes: Size) =
        ResultFactory.create(preview)?.create(sizes.map(::PreviewSize))?.size

    @Test
    fun resolutionSelection() {
        val sizes = arrayOf(Size(4000, 3000), Size(3840, 2160), Size(1920, 1080), Size(1440, 1080), Size(640, 480))
        // The short side stays within 1080; RATIO takes the largest 4:3, CANDIDATE the largest standard size.
        assertEquals(Size(1440, 1080), select(CameraPreview.RATIO, *sizes))
        assertEquals(Size(1920, 1080), select(CameraPreview.CANDIDATE, *sizes))
        assertEquals(Size(1440, 1080), select(CameraPreview.CANDIDATE, Size(4000, 3000), Size(1440, 1080), Size(640, 480)))
        assertNull(ResultFactory.create(CameraPreview.DEFAULT))
        val face = CameraConfigurationDefaults.FACE_LITE
        assertEquals(CameraPreview.DEFAULT, CameraPreviewFactory.createPreview(CameraPreviewScaleType.FIT, face, CameraFacing.FRONT))
        assertEquals(CameraPreview.RATIO, CameraPreviewFactory.createPreview(CameraPreviewScaleType.FILL, face, CameraFacing.FRONT))
        assertEquals(CameraPreview.CANDIDATE, CameraPreviewFactory.createPreview(CameraPreviewScaleType.FILL, face, CameraFacing.BACK))
        assertEquals(
            CameraPreview.CANDIDATE,
            CameraPreviewFactory.createPreview(CameraPreviewScaleType.FILL, CameraConfigurationDefaults.DOCUMENT, CameraFacing.FRONT)
        )
    }

    @Test
    fun streamStateMachine() {
        val events = ArrayList<String>()
        val gate = GatedImageAnalyzer(ImageAnalysis.Analyzer { })
        val machine = CameraStateMachine(gate) { event ->
            events.add(
                when (event) {
                    is Started -> "started ${event.target.size.width}"
                    is SettingsAction -> "changed ${event.target.size.width}"
                    Stopped -> "stopped"
                }
            )
        }
        val controller = CameraStateDispatcher(object : CaptureUiHandler {
            override fun execute(runnable: Runnable) = runnable.run()
        }, machine)
        val camera = object : Camera {
            override val cameraControl get() = throw UnsupportedOperationException()
            override val cameraInfo get() = throw UnsupportedOperationException()
        }
        val factory = object : MeteringPointFactory() {}

        // A start waits until size, camera and metering point factory are all known.
        controller.dispatchStart()
        controller.dispatchSize(ImageSize(100, 200))
        controller.dispatchImage(CameraEvent(FrameConfig(ImageSize(640, 480), 90), camera, null))
        assertTrue(events.isEmpty())
        controller.dispatchMeteringPointFactory(factory)
        assertEquals(listOf("started 100"), events)
        assertTrue(gate.enabled)
        // While running a new view size is reported, the same size is not.
        controller.dispatchSize(ImageSize(100, 200))
        controller.dispatchSize(ImageSize(300, 200))
        controller.dispatchFinish()
        assertFalse(gate.enabled)
        assertEquals(listOf("started 100", "changed 300", "stopped"), events)
        // Stopped keeps what it knew: the next start runs at once; a stop while waiting reports Stopped.
        controller.dispatchStart()
        controller.dispatchFinish()
        controller.dispatchMeteringPointFactory(null)
        controller.dispatchStart()
        controller.dispatchFinish()
        assertEquals(listOf("started 300", "stopped", "stopped"), events.drop(3))
    }

    @Test
    fun deferredActionQueueAppliesStartAndStopBetweenFrames() {
        val log = ArrayList<String>()
        val queue = DeferredActionQueue()
        queue.begin { log.add("start") }
        assertFalse(queue.isRunning())
        queue.finish { log.add("init") }
        queue.finish { log.add("init again") }
        assertTrue(queue.isRunning())
        queue.pause()
        queue.attach { log.add("stop") }
        assertFalse(queue.isRunning())
        assertEquals(listOf("init", "start"), log)
        queue.finish { }
        queue.resume()
        queue.detach { log.add("after stop") }
        queue.finish { }
        assertEquals(listOf("init", "start", "stop", "after stop"), log)
    }

    @Test
    fun frameMetadataKeepsTheFirstAndLatestDigestsOfDetectedFrames() {
        var reads = 0
        val repository = Repository(
            "0", FrameSpec(ImageSize(64, 32), 90), null, HistoryBuffer<Any>(),
            FrameHolder { reads++; byteArrayOf(7) },
        )
        val frames = (0 until 30).map { i -> ByteArray(64) { (it * i).toByte() } }
        frames.forEachIndexed { i, bytes ->
            repository.deliverFrame(FrameCapturer.CapturedFrame(bytes, null, i % 6 != 5, i.toLong()))
        }
        val result = repository.capture(FrameCapturer.CaptureRequest())
        val detected = (0 until 30).filter { it % 6 != 5 }
        assertEquals(detected.take(10) + detected.takeLast(10), result.pointList.map { it.time.toInt() })
        val digest = MessageDigest.getInstance("SHA-256").apply {
            update(frames[3], 0, 2)
            update(frames[3], 32, 2)
        }.digest()
        assertArrayEquals(digest, result.pointList[3].payload)
        assertEquals("0", result.label)
        assertEquals(FrameSpec(ImageSize(64, 32), 90), result.sourceFrame)
        assertArrayEquals(byteArrayOf(7), result.templateData)
        assertEquals(1, reads)
    }

    @Test
    fun aRecordingLongerThanEightSecondsKeepsItsLastEightSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frames = java.util.concurrent.atomic.AtomicInteger()
        val analysis = ImageAnalysis.Builder().build().apply {
            setAnalyzer({ it.run() }) { image -> frames.incrementAndGet(); image.close() }
        }
        val recorder = Recorder.Builder().build()
        val provider = ProcessCameraProvider.getInstance(activity).get()
        provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, analysis, VideoCapture.withOutput(recorder))
        val session = SessionFactory.createSession(recorder)
        session.start(activity)
        SimulatedCamera.setImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        val end = System.currentTimeMillis() + 30_000
        while (frames.get() < 330 && System.currentTimeMillis() < end) Thread.sleep(5)
        assertTrue(frames.get() >= 330)
        SimulatedCamera.setImage(null)
        provider.unbindAll()
        var bytes: ByteArray? = null
        val reader = Thread { bytes = session.read() }.apply { start() }
        while (reader.isAlive && System.currentTimeMillis() < end + 30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val times = DataInputStream(bytes!!.inputStream()).let { input -> List(bytes!!.size / 8) { input.readLong() } }
        assertEquals(240.0, times.size.toDouble(), 1.0)
    }
}
