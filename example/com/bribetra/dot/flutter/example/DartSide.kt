package com.bribetra.dot.flutter.example

import android.os.Looper
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import org.robolectric.Shadows.shadowOf

/** Plays the Dart side over the in-process messenger: sends a Pigeon call and waits for its reply. */
class DartSide(val messenger: BinaryMessenger) {

    /** Sends [args] on [channel] with [codec]; runs the main looper until the reply comes, and returns it. */
    fun call(channel: String, codec: MessageCodec<Any?>, args: List<Any?>?, timeoutMillis: Long = 10_000): Any? {
        var reply: Any? = null
        var replied = false
        BasicMessageChannel(messenger, channel, codec).send(args) { reply = it; replied = true }
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!replied) {
            check(System.currentTimeMillis() < deadline) { "No reply on $channel" }
            shadowOf(Looper.getMainLooper()).idle()
            if (!replied) Thread.sleep(5)
        }
        return reply
    }

    /** Runs the main looper until [condition] holds or [timeoutMillis] pass; tells whether it holds. */
    fun idleUntil(timeoutMillis: Long, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return condition()
    }

    companion object {
        /** A reply as printed: long texts (stack traces) cut to their first line. */
        fun show(reply: Any?): String = when (reply) {
            is List<*> -> reply.joinToString(", ", "[", "]") { show(it) }
            is ByteArray -> "<${reply.size} bytes>"
            is String -> reply.lineSequence().first().let { if (it.length > 160) it.take(160) + "..." else it }
            else -> reply.toString()
        }
    }
}
