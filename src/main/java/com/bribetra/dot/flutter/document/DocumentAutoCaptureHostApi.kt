package com.bribetra.dot.flutter.document

import com.bribetra.dot.flutter.core.DotSdkInvoker
import com.bribetra.dot.flutter.core.wrapError
import com.bribetra.dot.flutter.core.wrapResult
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** The document auto-capture screen's host API, called from Dart: start, stopAsync (asynchronous), requestCapture. */
interface DocumentAutoCaptureHostApi {
  fun start()
  fun stopAsync(callback: (Result<Unit>) -> Unit)
  fun requestCapture()

  companion object {
    /** The codec used by DocumentAutoCaptureHostApi: its calls carry no arguments. */
    val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }

    /** The channel of each method, in the order of the handlers' indexes (0 start, 1 stopAsync, 2 requestCapture). */
    val channelNames: List<String> = listOf("start", "stopAsync", "requestCapture")
      .map { "dev.flutter.pigeon.dot_flutter.DocumentAutoCaptureHostApi.$it" }

    /** Sets up the channels to handle messages through [api], or stops handling them when [api] is null. */
    fun setUp(binaryMessenger: BinaryMessenger, api: DocumentAutoCaptureHostApi?) {
      channelNames.forEachIndexed { index, name ->
        val channel = BasicMessageChannel(binaryMessenger, name, codec)
        channel.setMessageHandler(api?.let { DocumentMessageHandler(it, index) })
      }
    }

    /** start. */
    fun onFirstChannelMessage(api: DocumentAutoCaptureHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      reply.reply(runCatching { api.start() }.fold({ wrapResult(null) }, ::wrapError))
    }

    /** stopAsync: replies once the capture has stopped. */
    fun onSecondChannelMessage(api: DocumentAutoCaptureHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      @Suppress("UNCHECKED_CAST")
      api.stopAsync(DotSdkInvoker(reply, 1) as (Result<Unit>) -> Unit)
    }

    /** requestCapture. */
    fun onThirdChannelMessage(api: DocumentAutoCaptureHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      reply.reply(runCatching { api.requestCapture() }.fold({ wrapResult(null) }, ::wrapError))
    }

    /** Replies with the outcome of stopAsync; [result] is a boxed Result<Unit>. */
    fun sendReply(reply: BasicMessageChannel.Reply<Any?>, result: Any?): Any {
      @Suppress("UNCHECKED_CAST")
      val error = (result as Result<Unit>).exceptionOrNull()
      reply.reply(if (error != null) wrapError(error) else wrapResult(null))
      return Unit
    }
  }
}
