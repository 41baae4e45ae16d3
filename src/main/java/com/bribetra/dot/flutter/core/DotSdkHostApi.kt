package com.bribetra.dot.flutter.core

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** The SDK's host API, called from Dart: initialize (asynchronous), deinitialize, isInitialized. */
interface DotSdkHostApi {
  fun initialize(configuration: PigeonDotSdkConfiguration, callback: (Result<Unit>) -> Unit)
  fun deinitialize()
  fun isInitialized(): Boolean

  companion object {
    /** The codec used by DotSdkHostApi. */
    val codec: MessageCodec<Any?> by lazy { DotSdkHostApiCodec }

    /** The channel of each method, in the order of the handlers' indexes (0 initialize, 1 deinitialize, 2 isInitialized). */
    val channelNames: List<String> = listOf("initialize", "deinitialize", "isInitialized")
      .map { "dev.flutter.pigeon.dot_flutter.DotSdkHostApi.$it" }

    /** Sets up the channels to handle messages through [api], or stops handling them when [api] is null. */
    fun setUp(binaryMessenger: BinaryMessenger, api: DotSdkHostApi?) {
      channelNames.forEachIndexed { index, name ->
        val channel = BasicMessageChannel(binaryMessenger, name, codec)
        channel.setMessageHandler(api?.let { DotSdkMessageHandler(it, index) })
      }
    }

    /** initialize: replies once the SDK has answered. */
    fun onFirstChannelMessage(api: DotSdkHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      val args = message as List<*>
      val configurationArg = args[0] as PigeonDotSdkConfiguration
      api.initialize(configurationArg) { result -> sendReply(reply, result) }
    }

    /** deinitialize. */
    fun onSecondChannelMessage(api: DotSdkHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      val wrapped: List<Any?> = try {
        api.deinitialize()
        wrapResult(null)
      } catch (exception: Throwable) {
        wrapError(exception)
      }
      reply.reply(wrapped)
    }

    /** isInitialized. */
    fun onThirdChannelMessage(api: DotSdkHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      val wrapped: List<Any?> = try {
        wrapResult(api.isInitialized())
      } catch (exception: Throwable) {
        wrapError(exception)
      }
      reply.reply(wrapped)
    }

    /** Replies with the outcome of initialize; [result] is a boxed Result<Unit>. */
    fun sendReply(reply: BasicMessageChannel.Reply<Any?>, result: Any?): Any {
      @Suppress("UNCHECKED_CAST")
      val error = (result as Result<Unit>).exceptionOrNull()
      if (error != null) {
        reply.reply(wrapError(error))
      } else {
        reply.reply(wrapResult(null))
      }
      return Unit
    }
  }
}
