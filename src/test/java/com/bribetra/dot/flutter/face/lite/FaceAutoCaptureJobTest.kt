package com.bribetra.dot.flutter.face.lite

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Size
import androidx.camera.lifecycle.SimulatedCamera
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.face.lite.DotFaceLiteLibrary
import com.bribetra.dot.flutter.DotFlutterPlugin
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.messages.Envelope
import com.bribetra.dot.testing.SdkTestState
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.HostActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.InProcessBinaryMessenger
import io.flutter.plugin.platform.PlatformViewRegistryImpl
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The face job from the plugin's start, behind the licence: the Dart side shows the screen, starts
 * it and receives the detections and the captured face of an image the test paints.
 */
@RunWith(RobolectricTestRunner::class)
class FaceAutoCaptureJobTest {

    private val messenger = InProcessBinaryMessenger()
    private val events = CopyOnWriteArrayList<Pair<String, Any?>>()

    @After
    fun tearDown() {
        SimulatedCamera.setImage(null)
        SdkTestState.reset()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun call(method: Int, args: List<Any?>): Any? {
        var reply: Any? = null
        var replied = false
        BasicMessageChannel(messenger, FaceAutoCaptureHostApi.channelNames[method], FaceAutoCaptureHostApi.codec)
            .send(args) { reply = it; replied = true }
        idleUntil { replied }
        return reply
    }

    /** Shows the screen through the plugin on a camera that sees [image]. */
    private fun showScreen(image: Bitmap) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        SimulatedCamera.supportedSizes = listOf(Size(640, 480))
        SimulatedCamera.setImage(image)
        SdkTestState.initialize(app, listOf(DotFaceLiteLibrary()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val views = PlatformViewRegistryImpl()
        val plugin = DotFlutterPlugin()
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(app, messenger, views))
        plugin.onAttachedToActivity(HostActivityPluginBinding(activity))
        for (method in listOf("onProcessed", "onCaptured", "onNoCameraPermission")) {
            BasicMessageChannel(messenger, "dev.flutter.pigeon.dot_flutter.FaceAutoCaptureFlutterApi.$method", FaceAutoCaptureFlutterApi.codec)
                .setMessageHandler { message, reply -> events.add(method to (message as List<*>).firstOrNull()); reply.reply(emptyList<Any?>()) }
        }
        val view = views.createView(activity, FaceAutoCaptureViewFactory.VIEW_TYPE, 7, mapOf("cameraFacing" to "FRONT"))
        activity.setContentView(view.view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun captured() = events.firstOrNull { it.first == "onCaptured" }?.second as PigeonFaceAutoCaptureResult?

    @Test
    fun capturesThePaintedFace() {
        showScreen(faceImage())
        assertEquals(listOf(null), call(0, emptyList()))
        idleUntil { captured() != null }
        val result = captured()!!
        val face = result.face!!
        assertEquals(0.5, face.position.center.x, 0.05)
        assertEquals(0.5, face.position.center.y, 0.1)
        assertTrue(events.any { it.first == "onProcessed" && (it.second as PigeonFaceAutoCaptureDetection).validatorIdentifiers.isEmpty() })
        assertEquals(480L, result.bgraRawImage.size.width)
        val envelope = Envelope.parseFrom(result.content)
        assertEquals(256, envelope.token.size())
        assertTrue(envelope.bytes.size() > 0)
        // The camera stopped after the capture: stopAsync answers at once.
        assertEquals(listOf(null), call(1, emptyList()))
    }

    @Test
    fun capturesOnRequestWithoutAFace() {
        showScreen(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) })
        // stopAsync before start answers once the (idle) camera reports stopped.
        assertEquals(listOf(null), call(1, emptyList()))
        call(0, emptyList())
        idleUntil { events.count { it.first == "onProcessed" } >= 3 }
        val processed = events.first { it.first == "onProcessed" }.second as PigeonFaceAutoCaptureDetection
        assertEquals("FACE_NOT_DETECTED", processed.validatorIdentifiers.first())
        assertNull(captured())
        call(2, listOf(false))
        idleUntil { captured() != null }
        assertNull(captured()!!.face)
    }

    companion object {
        /** A skin-coloured oval with two dark eyes on grey, with a fine grey grain (ARGB, 480x640). */
        fun facePixels(): IntArray {
            val random = Random(7)
            return IntArray(480 * 640) { i ->
                val x = i % 480
                val y = i / 480
                val eye = listOf(190, 290).any { (x - it) * (x - it) + (y - 290) * (y - 290) <= 14 * 14 }
                val oval = (x - 240) * (x - 240) / (110.0 * 110.0) + (y - 320) * (y - 320) / (145.0 * 145.0) <= 1.0
                val (r, g, b) = if (eye) Triple(25, 25, 25) else if (oval) Triple(224, 172, 140) else Triple(110, 110, 110)
                val n = random.nextInt(-10, 11)
                Color.rgb((r + n).coerceIn(0, 255), (g + n).coerceIn(0, 255), (b + n).coerceIn(0, 255))
            }
        }

        fun faceImage(): Bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply {
            setPixels(facePixels(), 0, 480, 0, 0, 480, 640)
        }

        fun faceBgra(): BgraRawImage {
            val pixels = facePixels()
            val bytes = ByteArray(pixels.size * 4)
            pixels.forEachIndexed { i, c ->
                bytes[i * 4] = Color.blue(c).toByte()
                bytes[i * 4 + 1] = Color.green(c).toByte()
                bytes[i * 4 + 2] = Color.red(c).toByte()
                bytes[i * 4 + 3] = Color.alpha(c).toByte()
            }
            return BgraRawImage(ImageSize(480, 640), bytes)
        }
    }
}
