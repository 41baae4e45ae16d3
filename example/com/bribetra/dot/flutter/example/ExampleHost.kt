package com.bribetra.dot.flutter.example

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.flutter.DotFlutterPlugin
import com.bribetra.dot.flutter.core.DotSdkHostApi
import com.bribetra.dot.flutter.core.PigeonDotLibraries
import com.bribetra.dot.flutter.core.PigeonDotSdkConfiguration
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
import kotlin.system.exitProcess

/**
 * The example Flutter host: under Robolectric it creates a FragmentActivity, attaches the plugin through the
 * stand-in bindings and plays the Dart side of the job named first in the system property `example.args`, with the
 * inputs that follow, printing every reply. The servers are the stand-ins on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHost {

    /** What a job gets: the Dart side, the plugin, the activity and the platform views. */
    class Host(
        val dart: DartSide,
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
            "face" to ::face,
        )

        /** Creates the activity and attaches the plugin to an in-process engine and to the activity. */
        fun start(): Host {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            deviceDataDirectory(activity)
            val messenger = InProcessBinaryMessenger()
            val views = PlatformViewRegistryImpl()
            val plugin = DotFlutterPlugin()
            val engine = FlutterPlugin.FlutterPluginBinding(activity.applicationContext, messenger, views)
            plugin.onAttachedToEngine(engine)
            plugin.onAttachedToActivity(HostActivityPluginBinding(activity))
            return Host(DartSide(messenger), plugin, activity, views, activity.applicationContext, engine)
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
         * Lays out the app's data directory as on a device (`<user data>/<package>`, beside the other apps'), where
         * Robolectric names it `<package>-dataDir`.
         */
        fun deviceDataDirectory(context: Context) {
            File(context.filesDir.parentFile!!.parentFile, context.packageName).mkdirs()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ExampleHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
