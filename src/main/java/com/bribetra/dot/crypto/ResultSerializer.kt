/*
 * Writes a TypedValue to a kotlinx.serialization encoder as the bare primitive it wraps, so a
 * string, int, long, double or boolean value appears without any wrapper object.
 */
package com.bribetra.dot.crypto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ResultSerializer : KSerializer<TypedValue> {

    override val descriptor: SerialDescriptor

    /**
     * The descriptor's serial name is assembled at runtime from byte offsets around a parsed base
     * value rather than written as a literal, and it is declared with the string primitive kind.
     */
    init {
        val base = Integer.parseInt("88")
        val sharedByte = (base + 17).toByte()
        val otherSharedByte = (base + 13).toByte()
        descriptor = PrimitiveSerialDescriptor(
            String(
                byteArrayOf(
                    (base - 8).toByte(), (base + 26).toByte(), sharedByte, (base + 21).toByte(), sharedByte,
                    (base + 28).toByte(), sharedByte, (base + 30).toByte(), otherSharedByte, (base - 2).toByte(),
                    (base + 9).toByte(), (base + 20).toByte(), (base + 29).toByte(), otherSharedByte
                )
            ),
            PrimitiveKind.STRING
        )
    }

    override fun deserialize(decoder: Decoder): TypedValue {
        throw NotImplementedError("An operation is not implemented.")
    }

    override fun serialize(encoder: Encoder, value: TypedValue) {
        value.apply {
            // Each branch picks the encoder call that matches the wrapped type, so an IntValue
            // holding 5 is written with encodeInt(5).
            when (this) {
                is TypedValue.StringValue -> encoder.encodeString(this.value)
                is TypedValue.IntValue -> encoder.encodeInt(this.value)
                is TypedValue.LongValue -> encoder.encodeLong(this.value)
                is TypedValue.DoubleValue -> encoder.encodeDouble(this.value)
                is TypedValue.BooleanValue -> encoder.encodeBoolean(this.value)
            }
        }
    }
}
