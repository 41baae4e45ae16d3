package com.bribetra.dot.flutter.example

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.camera.lifecycle.SimulatedCamera
import com.bribetra.dot.flutter.core.DotSdkHostApi
import com.bribetra.dot.flutter.core.PigeonDotFaceLiteLibrary
import com.bribetra.dot.flutter.core.PigeonDotLibraries
import com.bribetra.dot.flutter.core.PigeonDotLibraryId
import com.bribetra.dot.flutter.core.PigeonDotSdkConfiguration
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureFlutterApi
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureHostApi
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureViewFactory
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessFlutterApi
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessHostApi
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessViewFactory
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * `face <licence file> <face image file>`: initialize with the face-lite library, show the face
 * auto-capture view on a camera that sees the image, start, wait for the capture (10 s), stop.
 */
fun face(host: ExampleHost.Host, inputs: List<String>) = faceScreen(
    host, inputs, "face", "FaceAutoCaptureFlutterApi", FaceAutoCaptureFlutterApi.codec,
    listOf("onProcessed", "onCaptured", "onNoCameraPermission"), FaceAutoCaptureViewFactory.VIEW_TYPE, 1,
    FaceAutoCaptureHostApi.channelNames, FaceAutoCaptureHostApi.codec,
)

/**
 * `liveness <licence file> <face image file>`: initialize with the face-lite library, show the
 * MagnifEye liveness view on a camera that sees the image, start, wait for the result (10 s), stop.
 */
fun liveness(host: ExampleHost.Host, inputs: List<String>) = faceScreen(
    host, inputs, "liveness", "MagnifEyeLivenessFlutterApi", MagnifEyeLivenessFlutterApi.codec,
    listOf("onProcessed", "onFinished"), MagnifEyeLivenessViewFactory.VIEW_TYPE, 2,
    MagnifEyeLivenessHostApi.channelNames, MagnifEyeLivenessHostApi.codec,
)

/**
 * One face-lite screen: prints every event of [flutterApi] ([events]; the second is the result), initializes,
 * shows the [viewType] view on the front camera, calls start and waits for the result, then stopAsync.
 */
private fun faceScreen(
    host: ExampleHost.Host, inputs: List<String>, job: String, flutterApi: String, flutterCodec: MessageCodec<Any?>,
    events: List<String>, viewType: String, viewId: Int, hostChannels: List<String>, hostCodec: MessageCodec<Any?>,
) {
    val licence = File(inputs.getOrNull(0) ?: error("$job <licence file> <face image file>")).readBytes()
    shadowOf(host.activity.application).grantPermissions(Manifest.permission.CAMERA)
    SimulatedCamera.setImage(BitmapFactory.decodeFile(inputs.getOrNull(1) ?: error("$job <licence file> <face image file>")))
    val dart = host.dart
    var done = false
    for (method in events) {
        BasicMessageChannel(dart.messenger, "dev.flutter.pigeon.dot_flutter.$flutterApi.$method", flutterCodec)
            .setMessageHandler { message, reply ->
                println("$method <- ${DartSide.show((message as List<*>).firstOrNull()?.toString())}")
                if (method == events[1]) done = true
                reply.reply(emptyList<Any?>())
            }
    }
    val sdk = dart.call(
        DotSdkHostApi.channelNames[0], DotSdkHostApi.codec,
        listOf(PigeonDotSdkConfiguration(licence, PigeonDotLibraries(faceLite = PigeonDotFaceLiteLibrary(PigeonDotLibraryId.FACELITE)), null))
    )
    println("initialize -> ${DartSide.show(sdk)}")
    val view = host.views.createView(host.activity, viewType, viewId, mapOf("cameraFacing" to "FRONT"))
    host.activity.setContentView(view.view)
    shadowOf(Looper.getMainLooper()).idle()
    fun call(method: Int) = dart.call(hostChannels[method], hostCodec, emptyList())
        .also { println("${hostChannels[method].substringAfterLast('.')} -> ${DartSide.show(it)}") }
    // Time runs on the main looper too: the liveness screen's steps wait on it.
    if ((call(0) as List<*>).size == 1) {
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
    call(1)
    view.dispose()
}
