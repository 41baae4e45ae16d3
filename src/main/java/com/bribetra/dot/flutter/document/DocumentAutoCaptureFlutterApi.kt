package com.bribetra.dot.flutter.document

import app.nfc.FlutterReplyHandler
import com.bribetra.dot.flutter.core.FlutterError
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** The document auto-capture screen's events, sent to Dart: each detection, the captured document, no camera permission. */
class DocumentAutoCaptureFlutterApi(private val binaryMessenger: BinaryMessenger) {

  fun onProcessed(detectionArg: PigeonDocumentAutoCaptureDetection, callback: (Result<Unit>) -> Unit) {
    channel("onProcessed").send(listOf(detectionArg), FlutterReplyHandler(callback, 3))
  }

  fun onCaptured(resultArg: PigeonDocumentAutoCaptureResult, callback: (Result<Unit>) -> Unit) {
    channel("onCaptured").send(listOf(resultArg), FlutterReplyHandler(callback, 4))
  }

  fun onNoCameraPermission(callback: (Result<Unit>) -> Unit) {
    channel("onNoCameraPermission").send(null, FlutterReplyHandler(callback, 5))
  }

  private fun channel(method: String) = BasicMessageChannel(binaryMessenger, "$CHANNEL_PREFIX.$method", codec)

  companion object {
    const val CHANNEL_PREFIX = "dev.flutter.pigeon.dot_flutter.DocumentAutoCaptureFlutterApi"

    /** The codec used by DocumentAutoCaptureFlutterApi. */
    val codec: MessageCodec<Any?> by lazy { DocumentAutoCaptureFlutterApiCodec }

    /** Dart's reply to an event: [] on success, [code, message, details] on error, anything else a lost channel. */
    private fun handleReply(callback: (Result<Unit>) -> Unit, reply: Any?) {
      callback(
        if (reply is List<*>) {
          if (reply.size > 1) Result.failure(FlutterError(reply[0] as String, reply[1] as String?, reply[2])) else Result.success(Unit)
        } else {
          Result.failure(FlutterError("channel-error", "Unable to establish connection on channel.", ""))
        }
      )
    }

    @JvmStatic fun onUnusedKindReply(callback: (Result<Unit>) -> Unit, reply: Any?) = handleReply(callback, reply)
    @JvmStatic fun onProcessedReply(callback: (Result<Unit>) -> Unit, reply: Any?) = handleReply(callback, reply)
    @JvmStatic fun onNoCameraPermissionReply(callback: (Result<Unit>) -> Unit, reply: Any?) = handleReply(callback, reply)
    @JvmStatic fun onCapturedReply(callback: (Result<Unit>) -> Unit, reply: Any?) = handleReply(callback, reply)
  }
}

/** Writes every document Pigeon type as its own type byte (128 on, alphabetical) and its list. */
private object DocumentAutoCaptureFlutterApiCodec : StandardMessageCodec() {
  private class Type(val type: Class<*>, val fromList: (List<Any?>) -> Any, val toList: (Any) -> List<Any?>)

  @Suppress("UNCHECKED_CAST")
  private val types = listOf(
    Type(PigeonBgraRawImage::class.java, PigeonBgraRawImage::fromList) { (it as PigeonBgraRawImage).toList() },
    Type(PigeonCheckDigit::class.java, PigeonCheckDigit::fromList) { (it as PigeonCheckDigit).toList() },
    Type(PigeonDate::class.java, PigeonDate::fromList) { (it as PigeonDate).toList() },
    Type(PigeonDateElementWithCheckDigit::class.java, PigeonDateElementWithCheckDigit::fromList) { (it as PigeonDateElementWithCheckDigit).toList() },
    Type(PigeonDetectionPosition::class.java, PigeonDetectionPosition::fromList) { (it as PigeonDetectionPosition).toList() },
    Type(PigeonDocumentAutoCaptureDetection::class.java, { PigeonDocumentAutoCaptureDetection.fromList(it as List<Any>) }) { (it as PigeonDocumentAutoCaptureDetection).toList() },
    Type(PigeonDocumentAutoCaptureResult::class.java, { PigeonDocumentAutoCaptureResult.fromList(it as List<Any>) }) { (it as PigeonDocumentAutoCaptureResult).toList() },
    Type(PigeonDocumentDetectorDocument::class.java, PigeonDocumentDetectorDocument::fromList) { (it as PigeonDocumentDetectorDocument).toList() },
    Type(PigeonElement::class.java, PigeonElement::fromList) { (it as PigeonElement).toList() },
    Type(PigeonElementWithCheckDigit::class.java, PigeonElementWithCheckDigit::fromList) { (it as PigeonElementWithCheckDigit).toList() },
    Type(PigeonImageParameters::class.java, PigeonImageParameters::fromList) { (it as PigeonImageParameters).toList() },
    Type(PigeonImageSize::class.java, PigeonImageSize::fromList) { (it as PigeonImageSize).toList() },
    Type(PigeonMachineReadableZone::class.java, PigeonMachineReadableZone::fromList) { (it as PigeonMachineReadableZone).toList() },
    Type(PigeonNameElement::class.java, PigeonNameElement::fromList) { (it as PigeonNameElement).toList() },
    Type(PigeonPointDouble::class.java, PigeonPointDouble::fromList) { (it as PigeonPointDouble).toList() },
    Type(PigeonStringPosition::class.java, PigeonStringPosition::fromList) { (it as PigeonStringPosition).toList() },
    Type(PigeonTd1MachineReadableZone::class.java, PigeonTd1MachineReadableZone::fromList) { (it as PigeonTd1MachineReadableZone).toList() },
    Type(PigeonTd2MachineReadableZone::class.java, PigeonTd2MachineReadableZone::fromList) { (it as PigeonTd2MachineReadableZone).toList() },
    Type(PigeonTd3MachineReadableZone::class.java, PigeonTd3MachineReadableZone::fromList) { (it as PigeonTd3MachineReadableZone).toList() },
  )

  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    val index = (type.toInt() and 0xFF) - 128
    if (index !in types.indices) return super.readValueOfType(type, buffer)
    @Suppress("UNCHECKED_CAST")
    return (readValue(buffer) as? List<Any?>)?.let { types[index].fromList(it) }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    val index = types.indexOfFirst { it.type.isInstance(value) }
    if (index < 0) return super.writeValue(stream, value)
    stream.write(128 + index)
    writeValue(stream, types[index].toList(value!!))
  }
}
