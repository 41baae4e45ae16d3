package com.bribetra.dot.flutter.face.lite

import android.Manifest
import android.os.Looper
import android.util.Size
import androidx.camera.lifecycle.SimulatedCamera
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.crypto.ServerAddress
import com.bribetra.dot.face.lite.DotFaceLiteLibrary
import com.bribetra.dot.flutter.DotFlutterPlugin
import com.bribetra.dot.messages.Envelope
import com.bribetra.dot.stub.MetricsServer
import com.bribetra.dot.testing.SdkTestState
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.HostActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.InProcessBinaryMessenger
import io.flutter.plugin.platform.PlatformViewRegistryImpl
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The liveness job from the plugin's start, behind the licence, on the face the test paints.
 */
@RunWith(RobolectricTestRunner::class)
class MagnifEyeLivenessJobTest {

    private val messenger = InProcessBinaryMessenger()
    private val events = CopyOnWriteArrayList<Pair<String, Any?>>()
    private val views = PlatformViewRegistryImpl()
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() {
        SimulatedCamera.setImage(null)
        SdkTestState.reset()
        System.setProperty(ServerAddress.METRICS, "http://127.0.0.1:9")
    }

    /** Runs the main thread, its clock (animations) included, until [condition] holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun call(method: Int): Any? {
        var reply: Any? = null
        var replied = false
        BasicMessageChannel(messenger, MagnifEyeLivenessHostApi.channelNames[method], MagnifEyeLivenessHostApi.codec)
            .send(emptyList<Any?>()) { reply = it; replied = true }
        idleUntil { replied }
        return reply
    }

    private fun attachPlugin() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        SimulatedCamera.supportedSizes = listOf(Size(640, 480))
        SimulatedCamera.setImage(FaceAutoCaptureJobTest.faceImage())
        SdkTestState.initialize(app, listOf(DotFaceLiteLibrary()))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val plugin = DotFlutterPlugin()
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(app, messenger, views))
        plugin.onAttachedToActivity(HostActivityPluginBinding(activity))
        for (method in listOf("onProcessed", "onFinished")) {
            BasicMessageChannel(messenger, "dev.flutter.pigeon.dot_flutter.MagnifEyeLivenessFlutterApi.$method", MagnifEyeLivenessFlutterApi.codec)
                .setMessageHandler { message, reply -> events.add(method to (message as List<*>).firstOrNull()); reply.reply(emptyList<Any?>()) }
        }
    }

    private fun showScreen() {
        val view = views.createView(activity, MagnifEyeLivenessViewFactory.VIEW_TYPE, 3, mapOf("cameraFacing" to "FRONT"))
        activity.setContentView(view.view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun stopAsyncAnswersBeforeStart() {
        attachPlugin()
        assertEquals(listOf(null), call(1))
        showScreen()
        assertEquals(listOf(null), call(1))
        idleUntil { activity.findViewById<PreviewView>(com.bribetra.dot.camera.R.id.preview).previewStreamState.value == PreviewView.StreamState.IDLE }
    }

    @Test
    fun aRecreatedViewGetsTheCameraAgain() {
        attachPlugin()
        showScreen()
        val fragments = activity.supportFragmentManager
        val fragment = fragments.fragments.single()
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        idleUntil { fragment.requireView().findViewById<PreviewView>(com.bribetra.dot.camera.R.id.preview).previewStreamState.value == PreviewView.StreamState.STREAMING }
    }

    @Test
    fun finishesWithTheCentredFace() = MetricsServer().use { server ->
        System.setProperty(ServerAddress.METRICS, server.url)
        attachPlugin()
        showScreen()
        assertEquals(listOf(null), call(0))
        idleUntil { events.any { it.first == "onFinished" } }
        val result = events.first { it.first == "onFinished" }.second as PigeonMagnifEyeLivenessResult
        assertEquals(0.5, result.face.position.center.x, 0.05)
        assertEquals(256, Envelope.parseFrom(result.content).token.size())
        assertTrue(events.any { it.first == "onProcessed" })
        // The finished session's report reaches the metrics server.
        idleUntil { server.events.isNotEmpty() }
        val report = Json.parseToJsonElement(server.events.single()).jsonObject["properties"]!!.jsonObject
        assertEquals(result.face.confidence, report["confidence"]!!.jsonPrimitive.content.toDouble(), 1e-9)
        assertTrue(report["bounds_upper"]!!.jsonPrimitive.content.toDouble() > 0)
    }
}
