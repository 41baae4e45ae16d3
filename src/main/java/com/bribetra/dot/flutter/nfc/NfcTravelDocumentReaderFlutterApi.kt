package com.bribetra.dot.flutter.nfc

import app.nfc.FlutterReplyHandler
import com.bribetra.dot.flutter.core.FlutterError
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import results.ResultHandler

/**
 * Android -> Dart: the NFC reading screen's progress events and its outcome.
 */
class NfcTravelDocumentReaderFlutterApi(private val binaryMessenger: BinaryMessenger) : ResultHandler {

  fun onAccessEstablishmentStarted(callback: (Result<Unit>) -> Unit) =
    send("onAccessEstablishmentStarted", emptyList(), callback, 15)

  fun onElementaryFilesReadingProgressUpdated(idArg: PigeonLds1ElementaryFileId, progressArg: Long, callback: (Result<Unit>) -> Unit) =
    send("onElementaryFilesReadingProgressUpdated", listOf(idArg.raw, progressArg), callback, 15)

  fun onDataAuthenticationStarted(callback: (Result<Unit>) -> Unit) =
    send("onDataAuthenticationStarted", emptyList(), callback, 15)

  override fun onSucceeded(resultArg: PigeonNfcTravelDocumentReaderResult, callback: (Result<Unit>) -> Unit) =
    send("onSucceeded", listOf(resultArg), callback, 16)

  override fun onFailed(exceptionArg: PigeonNfcTravelDocumentReaderException, callback: (Result<Unit>) -> Unit) =
    send("onFailed", listOf(exceptionArg), callback, 16)

  private fun send(method: String, args: List<Any?>, callback: (Result<Unit>) -> Unit, kind: Int) {
    val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.dot_flutter.NfcTravelDocumentReaderFlutterApi.$method", codec)
    channel.send(args, FlutterReplyHandler(callback, kind))
  }

  companion object {
    val codec: MessageCodec<Any?> by lazy { NfcTravelDocumentReaderFlutterApiCodec }

    @JvmStatic
    fun onProgressReply(callback: (Result<Unit>) -> Unit, reply: Any?) = onOutcomeReply(callback, reply)

    /** A list of three is an error from Dart, any other list success, anything else a lost channel. */
    @JvmStatic
    fun onOutcomeReply(callback: (Result<Unit>) -> Unit, reply: Any?) {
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
 * Every Pigeon NFC data class travels as its list behind its own type byte (from 128, in this
 * order), since some lists hold the objects themselves (TD1 optional data, string positions).
 */
@Suppress("UNCHECKED_CAST")
internal object NfcTravelDocumentReaderFlutterApiCodec : StandardMessageCodec() {
  private class Type<T : Any>(val type: Class<T>, val fromList: (List<Any?>) -> T, val toList: (T) -> List<Any?>)

  private val types: List<Type<*>> = listOf(
    Type(PigeonAdditionalDocumentDetails::class.java, PigeonAdditionalDocumentDetails::fromList) { it.toList() },
    Type(PigeonAdditionalPersonalDetails::class.java, PigeonAdditionalPersonalDetails::fromList) { it.toList() },
    Type(PigeonAuthenticationStatus::class.java, PigeonAuthenticationStatus::fromList) { it.toList() },
    Type(PigeonCheckDigit::class.java, PigeonCheckDigit::fromList) { it.toList() },
    Type(PigeonChipAuthenticationStatus::class.java, PigeonChipAuthenticationStatus::fromList) { it.toList() },
    Type(PigeonDataAuthenticationStatus::class.java, PigeonDataAuthenticationStatus::fromList) { it.toList() },
    Type(PigeonDate::class.java, PigeonDate::fromList) { it.toList() },
    Type(PigeonDateElementWithCheckDigit::class.java, PigeonDateElementWithCheckDigit::fromList) { it.toList() },
    Type(PigeonDisplayedSignatureOrUsualMark::class.java, PigeonDisplayedSignatureOrUsualMark::fromList) { it.toList() },
    Type(PigeonElement::class.java, PigeonElement::fromList) { it.toList() },
    Type(PigeonElementWithCheckDigit::class.java, PigeonElementWithCheckDigit::fromList) { it.toList() },
    Type(PigeonEncodedIdentificationFeaturesFace::class.java, PigeonEncodedIdentificationFeaturesFace::fromList) { it.toList() },
    Type(PigeonImage::class.java, PigeonImage::fromList) { it.toList() },
    Type(PigeonImageSize::class.java, PigeonImageSize::fromList) { it.toList() },
    Type(PigeonLds1ElementaryFile::class.java, PigeonLds1ElementaryFile::fromList) { it.toList() },
    Type(PigeonLds1eMrtdApplication::class.java, PigeonLds1eMrtdApplication::fromList) { it.toList() },
    Type(PigeonLdsMasterFile::class.java, PigeonLdsMasterFile::fromList) { it.toList() },
    Type(PigeonMachineReadableZone::class.java, PigeonMachineReadableZone::fromList) { it.toList() },
    Type(PigeonMachineReadableZoneInformation::class.java, PigeonMachineReadableZoneInformation::fromList) { it.toList() },
    Type(PigeonNameElement::class.java, PigeonNameElement::fromList) { it.toList() },
    Type(PigeonNameOfHolder::class.java, PigeonNameOfHolder::fromList) { it.toList() },
    Type(PigeonNfcTravelDocumentReaderException::class.java, PigeonNfcTravelDocumentReaderException::fromList) { it.toList() },
    Type(PigeonNfcTravelDocumentReaderResult::class.java, PigeonNfcTravelDocumentReaderResult::fromList) { it.toList() },
    Type(PigeonOptionalDetails::class.java, PigeonOptionalDetails::fromList) { it.toList() },
    Type(PigeonStringPosition::class.java, PigeonStringPosition::fromList) { it.toList() },
    Type(PigeonTd1MachineReadableZone::class.java, PigeonTd1MachineReadableZone::fromList) { it.toList() },
    Type(PigeonTd2MachineReadableZone::class.java, PigeonTd2MachineReadableZone::fromList) { it.toList() },
    Type(PigeonTd3MachineReadableZone::class.java, PigeonTd3MachineReadableZone::fromList) { it.toList() },
    Type(PigeonTravelDocument::class.java, PigeonTravelDocument::fromList) { it.toList() },
  )

  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    val index = (type.toInt() and 0xFF) - 128
    if (index !in types.indices) return super.readValueOfType(type, buffer)
    return (readValue(buffer) as List<Any?>?)?.let(types[index].fromList)
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    val index = types.indexOfFirst { it.type.isInstance(value) }
    if (index < 0) return super.writeValue(stream, value)
    stream.write(128 + index)
    writeValue(stream, (types[index] as Type<Any>).toList(value!!))
  }
}
