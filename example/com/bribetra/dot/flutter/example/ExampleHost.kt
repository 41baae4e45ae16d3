package com.bribetra.dot.flutter.example

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.camera.lifecycle.SimulatedCamera
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.flutter.DotFlutterPlugin
import com.bribetra.dot.flutter.core.DotSdkHostApi
import com.bribetra.dot.flutter.core.PigeonDotLibraries
import com.bribetra.dot.flutter.core.PigeonDotDocumentLibrary
import com.bribetra.dot.flutter.core.PigeonDotLibraryId
import com.bribetra.dot.flutter.core.PigeonDotSdkConfiguration
import com.bribetra.dot.flutter.document.DocumentAutoCaptureFlutterApi
import com.bribetra.dot.flutter.document.DocumentAutoCaptureHostApi
import com.bribetra.dot.flutter.document.DocumentAutoCapturePlatformViewFactory
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView
import com.bribetra.dot.stub.MetricsServer
import com.bribetra.dot.stub.TransactionCountingServer
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.HostActivityPluginBinding
import io.flutter.plugin.common.InProcessBinaryMessenger
import io.flutter.plugin.platform.PlatformViewRegistryImpl
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.bribetra.dot.nfc.ShadowChipIsoDep
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * The example Flutter host: under Robolectric it creates a FragmentActivity, attaches the plugin through the
 * stand-in bindings and plays the Dart side of the job named first in the system property `example.args`, with the
 * inputs that follow, printing every reply. The servers are the stand-ins on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowChipIsoDep::class])
class ExampleHost {

    /** What a job gets: the Dart side, the plugin, the activity and the platform views. */
    class Host(
        val dart: DartSide,
        val messenger: BinaryMessenger,
        val plugin: DotFlutterPlugin,
        val activity: FragmentActivity,
        val views: PlatformViewRegistryImpl,
        val context: Context,
        private val engine: FlutterPlugin.FlutterPluginBinding,
    ) {
        /** Detaches the plugin from the activity and the engine. */
        fun stop() {
            plugin.onDetachedFromActivity()
            plugin.onDetachedFromEngine(engine)
        }
    }

    @Test
    fun run() {
        val args = System.getProperty("example.args").orEmpty().split(' ').filter { it.isNotBlank() }
        val job = jobs[args.firstOrNull()] ?: error("Usage: -Dexample.args=\"<job> <inputs>\"; jobs: ${jobs.keys}")
        TransactionCountingServer().use { transactions ->
            MetricsServer().use { metrics ->
                System.setProperty("dot.transactions.url", transactions.url)
                System.setProperty("dot.metrics.url", metrics.url)
                val host = start()
                job(host, args.drop(1))
                host.stop()
                metrics.events.forEach { println("metrics server <- $it") }
            }
        }
    }

    companion object {
        /** The jobs, by the name given first in `example.args`. */
        val jobs: Map<String, (Host, List<String>) -> Unit> = mapOf(
            "sdk" to ::sdk,
            "document" to ::document,
            "nfc" to ::nfcJob,
            "face" to ::face,
        )

        /** Creates the activity and attaches the plugin to an in-process engine and to the activity. */
        fun start(): Host {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val messenger = InProcessBinaryMessenger()
            val views = PlatformViewRegistryImpl()
            val plugin = DotFlutterPlugin()
            val engine = FlutterPlugin.FlutterPluginBinding(activity.applicationContext, messenger, views)
            plugin.onAttachedToEngine(engine)
            plugin.onAttachedToActivity(HostActivityPluginBinding(activity))
            return Host(DartSide(messenger), messenger, plugin, activity, views, activity.applicationContext, engine)
        }

        /** `sdk <licence file> [token]`: isInitialized, initialize, isInitialized, deinitialize. */
        private fun sdk(host: Host, inputs: List<String>) {
            val licence = File(inputs.getOrNull(0) ?: error("sdk <licence file> [token]")).readBytes()
            val channels = DotSdkHostApi.channelNames
            val codec = DotSdkHostApi.codec
            fun call(method: Int, args: List<Any?>?) {
                val reply = host.dart.call(channels[method], codec, args)
                println("${channels[method].substringAfterLast('.')} -> ${DartSide.show(reply)}")
            }
            call(2, null)
            call(0, listOf(PigeonDotSdkConfiguration(licence, PigeonDotLibraries(), inputs.getOrNull(1))))
            call(2, null)
            call(1, null)
        }

        /**
         * `document <licence file> <image file>`: initialize with the document library, show the document
         * auto-capture view with the image as the camera's picture, start, wait for the captured document (at most
         * 20 s), stopAsync, deinitialize. Every reply and event is printed.
         */
        private fun document(host: Host, inputs: List<String>) {
            val licence = File(inputs.getOrNull(0) ?: error("document <licence file> <image file>")).readBytes()
            SimulatedCamera.setImage(BitmapFactory.decodeFile(inputs.getOrNull(1) ?: error("document <licence file> <image file>")))
            val events = documentEvents(host) { name, event -> println("$name <- ${DartSide.show(event)}") }
            val configuration = PigeonDotSdkConfiguration(licence, PigeonDotLibraries(document = PigeonDotDocumentLibrary(PigeonDotLibraryId.DOCUMENT)))
            println("initialize -> ${DartSide.show(host.dart.call(DotSdkHostApi.channelNames[0], DotSdkHostApi.codec, listOf(configuration)))}")
            val view = showDocumentView(host, mapOf("mrzValidation" to "VALIDATE_IF_PRESENT"))
            fun call(method: Int) = host.dart.call(DocumentAutoCaptureHostApi.channelNames[method], DocumentAutoCaptureHostApi.codec, null)
                .also { println("${DocumentAutoCaptureHostApi.channelNames[method].substringAfterLast('.')} -> ${DartSide.show(it)}") }
            if ((call(0) as List<*>).size == 1) host.dart.idleUntil(20_000) { events.any { it.first == "onCaptured" } }
            call(1)
            view.dispose()
            host.dart.call(DotSdkHostApi.channelNames[1], DotSdkHostApi.codec, null)
        }

        /** Plays Dart's document auto-capture Flutter API: every event is kept (and handed to [onEvent]) and answered. */
        fun documentEvents(host: Host, onEvent: (String, Any?) -> Unit = { _, _ -> }): MutableList<Pair<String, Any?>> {
            val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Any?>>()
            for (name in listOf("onProcessed", "onCaptured", "onNoCameraPermission")) {
                BasicMessageChannel(host.messenger, "${DocumentAutoCaptureFlutterApi.CHANNEL_PREFIX}.$name", DocumentAutoCaptureFlutterApi.codec)
                    .setMessageHandler { message, reply ->
                        val event = (message as List<*>?)?.firstOrNull()
                        events.add(name to event)
                        onEvent(name, event)
                        reply.reply(emptyList<Any?>())
                    }
            }
            return events
        }

        /** Shows the document auto-capture view as Flutter does: created from its parameters, put in the activity. */
        fun showDocumentView(host: Host, parameters: Map<String, Any?>): PlatformView {
            shadowOf(host.activity.application).grantPermissions(Manifest.permission.CAMERA)
            val view = host.views.createView(host.activity, DocumentAutoCapturePlatformViewFactory.VIEW_TYPE, 1, parameters)
            host.activity.setContentView(view.view)
            shadowOf(Looper.getMainLooper()).idle()
            return view
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ExampleHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
