package com.bribetra.dot.flutter.face.lite

import app.nfc.FlutterReplyHandler
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Android -> Dart: the MagnifEye liveness screen's events.
 */
class MagnifEyeLivenessFlutterApi(private val binaryMessenger: BinaryMessenger) {

  fun onProcessed(detectionArg: PigeonFaceAutoCaptureDetection, callback: (Result<Unit>) -> Unit) =
    send("onProcessed", detectionArg, callback, 11)

  fun onFinished(resultArg: PigeonMagnifEyeLivenessResult, callback: (Result<Unit>) -> Unit) =
    send("onFinished", resultArg, callback, 12)

  fun onNoCameraPermission(callback: (Result<Unit>) -> Unit) =
    send("onNoCameraPermission", null, callback, 13)

  private fun send(
    method: String, arg: Any?, callback: (Result<Unit>) -> Unit, kind: Int
  ) {
    val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.dot_flutter.MagnifEyeLivenessFlutterApi.$method", codec)
    channel.send(if (arg == null) emptyList<Any?>() else listOf(arg), FlutterReplyHandler(callback, kind))
  }

  companion object {
    val codec: MessageCodec<Any?> by lazy { MagnifEyeLivenessFlutterApiCodec }

    @JvmStatic
    fun onNoCameraPermissionReply(callback: (Result<Unit>) -> Unit, reply: Any?) = FaceAutoCaptureFlutterApi.complete(callback, reply)

    @JvmStatic
    fun onFinishedReply(callback: (Result<Unit>) -> Unit, reply: Any?) = FaceAutoCaptureFlutterApi.complete(callback, reply)

    @JvmStatic
    fun onUnusedKindReply(callback: (Result<Unit>) -> Unit, reply: Any?) = FaceAutoCaptureFlutterApi.complete(callback, reply)

    @JvmStatic
    fun onProcessedReply(callback: (Result<Unit>) -> Unit, reply: Any?) = FaceAutoCaptureFlutterApi.complete(callback, reply)
  }
}

internal object MagnifEyeLivenessFlutterApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    @Suppress("UNCHECKED_CAST")
    return when (type) {
      128.toByte() -> (readValue(buffer) as List<Any?>?)?.let(PigeonFaceAutoCaptureDetection::fromList)
      129.toByte() -> (readValue(buffer) as List<Any?>?)?.let(PigeonMagnifEyeLivenessResult::fromList)
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is PigeonFaceAutoCaptureDetection -> {
        stream.write(128)
        writeValue(stream, value.toList())
      }
      is PigeonMagnifEyeLivenessResult -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
