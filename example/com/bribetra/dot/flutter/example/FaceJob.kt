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
import io.flutter.plugin.common.BasicMessageChannel
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * `face <licence file> <face image file>`: initialize with the face-lite library, show the face
 * auto-capture view on a camera that sees the image, start, wait for the capture (10 s), stop.
 */
fun face(host: ExampleHost.Host, inputs: List<String>) {
    val licence = File(inputs.getOrNull(0) ?: error("face <licence file> <face image file>")).readBytes()
    val image = BitmapFactory.decodeFile(inputs.getOrNull(1) ?: error("face <licence file> <face image file>"))
    shadowOf(host.activity.application).grantPermissions(Manifest.permission.CAMERA)
    SimulatedCamera.setImage(image)
    val dart = host.dart
    var captured = false
    for (method in listOf("onProcessed", "onCaptured", "onNoCameraPermission")) {
        BasicMessageChannel(dart.messenger, "dev.flutter.pigeon.dot_flutter.FaceAutoCaptureFlutterApi.$method", FaceAutoCaptureFlutterApi.codec)
            .setMessageHandler { message, reply ->
                println("$method <- ${DartSide.show((message as List<*>).firstOrNull()?.toString())}")
                if (method == "onCaptured") captured = true
                reply.reply(emptyList<Any?>())
            }
    }
    val sdk = dart.call(
        DotSdkHostApi.channelNames[0], DotSdkHostApi.codec,
        listOf(PigeonDotSdkConfiguration(licence, PigeonDotLibraries(faceLite = PigeonDotFaceLiteLibrary(PigeonDotLibraryId.FACELITE)), null))
    )
    println("initialize -> ${DartSide.show(sdk)}")
    val view = host.views.createView(host.activity, FaceAutoCaptureViewFactory.VIEW_TYPE, 1, mapOf("cameraFacing" to "FRONT"))
    host.activity.setContentView(view.view)
    shadowOf(Looper.getMainLooper()).idle()
    fun call(method: Int, args: List<Any?>) {
        val name = FaceAutoCaptureHostApi.channelNames[method]
        println("${name.substringAfterLast('.')} -> ${DartSide.show(dart.call(name, FaceAutoCaptureHostApi.codec, args))}")
    }
    call(0, emptyList())
    val end = System.currentTimeMillis() + 10_000
    while (!captured && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    call(1, emptyList())
    view.dispose()
}
