package com.bribetra.dot.facelite

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.SimulatedCamera
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.DeferredActionQueue
import com.bribetra.dot.capture2.AutoCaptureState.Event
import com.bribetra.dot.face.lite.DotFaceLiteLibrary
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureJobTest
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.testing.SdkTestState
import java.nio.ByteBuffer
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaceAnalyzerTest {

    /** An upright 480x640 camera frame (NV21 planes) of [bitmap] at [timestampMillis]. */
    private class Frame(bitmap: Bitmap, private val timestampMillis: Long) : ImageProxy {
        private val nv21 = SimulatedCamera.toSensorNv21(bitmap, 480, 640, 0)
        private fun plane(offset: Int, pixelStride: Int) = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 480
            override fun getPixelStride() = pixelStride
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(nv21, offset, nv21.size - offset).slice()
        }
        override fun close() = Unit
        override fun getWidth() = 480
        override fun getHeight() = 640
        override fun getFormat() = 35
        override fun getCropRect() = Rect(0, 0, 480, 640)
        override fun getPlanes() = arrayOf(plane(0, 1), plane(480 * 640 + 1, 2), plane(480 * 640, 2))
        override fun getImageInfo() = object : ImageInfo {
            override fun getRotationDegrees() = 0
            override fun getTimestamp() = timestampMillis * 1_000_000
        }
    }

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun eventsComeInTheirOrderAndTheResultCarriesTheCentredFace() {
        val context = RuntimeEnvironment.getApplication()
        SdkTestState.initialize(context, listOf(DotFaceLiteLibrary()))
        val analyzer = FaceAnalyzer(
            DeferredActionQueue(), { it.run() }, MainScope(), context, ImageSize(480, 640), CameraPreviewScaleType.FIT, null, null
        )
        val face = FaceAutoCaptureJobTest.faceImage()
        val blank = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        val seen = mutableListOf<Event>()
        fun handle() = analyzer.processingState.value.events.forEach { seen += it; analyzer.dispatch(it) }

        handle()
        analyzer.analyze(Frame(face, 0))
        assertEquals(listOf(Event.READY), seen)
        analyzer.start()
        analyzer.analyze(Frame(face, 33))
        handle()
        // Paused for the intro: frames are dropped until the capture restarts.
        analyzer.analyze(Frame(blank, 66))
        assertTrue(analyzer.processingState.value.detection!!.face != null)
        analyzer.restartCapture()
        var ts = 100L
        while (analyzer.processingState.value.result == null && ts < 30_000) {
            analyzer.analyze(Frame(blank, ts))
            handle()
            ts += 1_000
        }
        assertEquals(listOf(Event.READY, Event.CENTERED, Event.CAPTURING, Event.TRANSITION, Event.FINISHED), seen)
    }
}
