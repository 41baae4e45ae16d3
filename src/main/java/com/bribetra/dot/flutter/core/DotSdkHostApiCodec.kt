package com.bribetra.dot.flutter.core

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** The codec of [DotSdkHostApi]: the standard codec plus its data classes, sent as their lists. */
object DotSdkHostApiCodec : StandardMessageCodec() {
  @Suppress("UNCHECKED_CAST")
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      128.toByte() -> (readValue(buffer) as List<Any?>?)?.let { PigeonDotFaceModule.fromList(it) }
      129.toByte() -> (readValue(buffer) as List<Any?>?)?.let { PigeonDotSdkConfiguration.fromList(it) }
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is PigeonDotFaceModule -> {
        stream.write(128)
        writeValue(stream, value.toList())
      }
      is PigeonDotSdkConfiguration -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
