package com.bribetra.dot.flutter.face.lite

import app.nfc.FlutterReplyHandler
import com.bribetra.dot.flutter.core.FlutterError
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Android -> Dart: the face auto-capture screen's events.
 */
class FaceAutoCaptureFlutterApi(private val binaryMessenger: BinaryMessenger) {

  fun onProcessed(detectionArg: PigeonFaceAutoCaptureDetection, callback: (Result<Unit>) -> Unit) =
    send("onProcessed", detectionArg, callback, 7)

  fun onCaptured(resultArg: PigeonFaceAutoCaptureResult, callback: (Result<Unit>) -> Unit) =
    send("onCaptured", resultArg, callback, 9)

  fun onNoCameraPermission(callback: (Result<Unit>) -> Unit) =
    send("onNoCameraPermission", null, callback, 8)

  private fun send(
    method: String, arg: Any?, callback: (Result<Unit>) -> Unit, kind: Int
  ) {
    val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.dot_flutter.FaceAutoCaptureFlutterApi.$method", codec)
    channel.send(if (arg == null) emptyList<Any?>() else listOf(arg), FlutterReplyHandler(callback, kind))
  }

  companion object {
    val codec: MessageCodec<Any?> by lazy { FaceAutoCaptureFlutterApiCodec }

    @JvmStatic
    fun onUnusedKindReply(callback: (Result<Unit>) -> Unit, reply: Any?) = complete(callback, reply)

    @JvmStatic
    fun onProcessedReply(callback: (Result<Unit>) -> Unit, reply: Any?) = complete(callback, reply)

    @JvmStatic
    fun onCapturedReply(callback: (Result<Unit>) -> Unit, reply: Any?) = complete(callback, reply)

    @JvmStatic
    fun onNoCameraPermissionReply(callback: (Result<Unit>) -> Unit, reply: Any?) = complete(callback, reply)

    /** A list of three is an error from Dart, any other list success, anything else a lost channel. */
    internal fun complete(callback: (Result<Unit>) -> Unit, reply: Any?) {
      if (reply is List<*>) {
        if (reply.size > 1) {
          callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String?, reply[2])))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(FlutterError("channel-error", "Unable to establish connection on channel.", "")))
      }
    }
  }
}

/**
 * The face events' data classes travel as lists behind their own type bytes.
 */
internal object FaceAutoCaptureFlutterApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    @Suppress("UNCHECKED_CAST")
    return when (type) {
      128.toByte() -> (readValue(buffer) as List<Any?>?)?.let(PigeonFaceAutoCaptureDetection::fromList)
      129.toByte() -> (readValue(buffer) as List<Any?>?)?.let(PigeonFaceAutoCaptureResult::fromList)
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is PigeonFaceAutoCaptureDetection -> {
        stream.write(128)
        writeValue(stream, value.toList())
      }
      is PigeonFaceAutoCaptureResult -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
