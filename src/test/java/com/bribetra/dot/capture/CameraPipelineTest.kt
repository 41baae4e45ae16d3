package com.bribetra.dot.capture

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.SimulatedCamera
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera.R
import com.bribetra.dot.capture2.BaseCaptureFragment
import com.bribetra.dot.capture2.CameraSessionListener
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.frame.DefaultYuvToNv21Converter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CameraPipelineTest {

    class Listener : CameraSessionListener {
        val events = CopyOnWriteArrayList<String>()
        val timestamps = CopyOnWriteArrayList<Long>()
        val lumas = CopyOnWriteArrayList<Int>()
        val tilts = CopyOnWriteArrayList<Float>()
        @Volatile var started: CameraSettings? = null

        override fun onResult(settings: CameraSettings) { started = settings; events.add("started") }
        override fun onCancelled(settings: CameraSettings) { events.add("changed") }
        override fun onReady() { events.add("stopped") }
        override fun onCaptureCompleted(result: TotalCaptureResult) {}
        override fun onTiltAngles(tiltAngles: TiltAngles) { tilts.add(tiltAngles.pitch) }
        override fun onFrame(image: ImageProxy) {
            timestamps.add(image.imageInfo.timestamp)
            val nv21 = DefaultYuvToNv21Converter().toNv21(image)
            lumas.add(nv21.bytes[0].toInt() and 255)
            events.add("frame ${nv21.size.width}x${nv21.size.height}@${nv21.rotation.degrees}")
            image.close()
        }
    }

    class HostFragment : BaseCaptureFragment(0) {
        val listener = Listener()
        override fun cameraConfiguration() = CameraConfiguration(
            CameraConfigurationDefaults.FACE_LITE, CameraFacing.BACK, CameraPreviewScaleType.FILL, false, false, true
        )
        override fun serviceProvider() = listener
        override fun onNoCameraPermission() = Unit
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { addView(PreviewView(context).apply { id = R.id.preview }) }
    }

    private val sizes = SimulatedCamera.supportedSizes

    @After
    fun tearDown() {
        SimulatedCamera.setImage(null)
        SimulatedCamera.supportedSizes = sizes
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    @Test
    fun framesFromTheCameraReachTheCallbackWhileStarted() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY))
        SimulatedCamera.supportedSizes = listOf(Size(640, 480), Size(320, 240), Size(2560, 1440))
        SimulatedCamera.setImage(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 200, 200)) })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val listener = fragment.listener
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(listener.timestamps.isEmpty())

        fragment.cardSession().start()
        waitFor { listener.timestamps.size >= 5 }
        val settings = listener.started!!
        assertEquals(ImageSizeOf(fragment.requireView()), settings.size)
        // FILL on a face library with the back camera: the largest candidate of a standard ratio within 1920x1080.
        assertEquals("frame 640x480@90", listener.events[1])
        assertEquals(200, listener.lumas.first())

        val gravity = sensors.getDefaultSensor(Sensor.TYPE_GRAVITY)
        val event = SensorEventBuilder.newBuilder(gravity, floatArrayOf(0f, 0f, 9.81f * 0.5f)).build()
        shadowOf(sensors).sendSensorEventToListeners(event)
        assertEquals(30f, listener.tilts.single(), 0.01f)

        fragment.cardSession().stop()
        waitFor { listener.events.last() == "stopped" }
        val count = listener.timestamps.size
        Thread.sleep(100)
        assertEquals(count, listener.timestamps.size)
        assertEquals("started", listener.events.first())
    }

    private fun ImageSizeOf(view: View) = com.bribetra.dot.image.ImageSize(view.width, view.height)
}
