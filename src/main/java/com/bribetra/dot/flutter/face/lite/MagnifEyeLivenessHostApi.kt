package com.bribetra.dot.flutter.face.lite

import com.bribetra.dot.flutter.core.DotSdkInvoker
import com.bribetra.dot.flutter.core.wrapError
import com.bribetra.dot.flutter.core.wrapResult
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Dart -> Android: controls the MagnifEye liveness screen shown.
 */
interface MagnifEyeLivenessHostApi {
  fun start()
  fun stopAsync(callback: (Result<Unit>) -> Unit)

  companion object {
    @Suppress("UNCHECKED_CAST")
    val codec: MessageCodec<Any?> by lazy { StandardMessageCodec.INSTANCE as MessageCodec<Any?> }

    val channelNames: List<String> = listOf("start", "stopAsync")
      .map { "dev.flutter.pigeon.dot_flutter.MagnifEyeLivenessHostApi.$it" }

    fun setUp(binaryMessenger: BinaryMessenger, api: MagnifEyeLivenessHostApi?) {
      channelNames.forEachIndexed { index, name ->
        val channel = BasicMessageChannel(binaryMessenger, name, codec)
        channel.setMessageHandler(api?.let { MagnifEyeMessageHandler(it, index) })
      }
    }

    fun onFirstChannelMessage(api: MagnifEyeLivenessHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      reply.reply(runCatching { api.start() }.fold({ wrapResult(null) }, ::wrapError))
    }

    fun onSecondChannelMessage(api: MagnifEyeLivenessHostApi, message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
      @Suppress("UNCHECKED_CAST")
      api.stopAsync(DotSdkInvoker(reply, 3) as (Result<Unit>) -> Unit)
    }

    fun sendReply(reply: BasicMessageChannel.Reply<Any?>, result: Any?): Any {
      @Suppress("UNCHECKED_CAST")
      val error = (result as Result<Unit>).exceptionOrNull()
      reply.reply(if (error != null) wrapError(error) else wrapResult(null))
      return Unit
    }
  }
}
