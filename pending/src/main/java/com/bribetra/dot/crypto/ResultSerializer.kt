package com.bribetra.dot.crypto

class ResultSerializer : E5.a_2<TypedValue> {

    override val descriptor: G5.g

    init {
        val base = Integer.parseInt("88")
        val sharedByte = (base + 17).toByte()
        val otherSharedByte = (base + 13).toByte()
        descriptor = a.a_2.b(
            t5.m_2.W0(
                byteArrayOf(
                    (base - 8).toByte(), (base + 26).toByte(), sharedByte, (base + 21).toByte(), sharedByte,
                    (base + 28).toByte(), sharedByte, (base + 30).toByte(), otherSharedByte, (base - 2).toByte(),
                    (base + 9).toByte(), (base + 20).toByte(), (base + 29).toByte(), otherSharedByte
                )
            ),
            arrayOf<G5.g>(),
            G5.k_2.e
        )
    }

    override fun deserialize(decoder: H5.c_2): TypedValue {
        throw NotImplementedError("An operation is not implemented.")
    }

    override fun serialize(encoder: H5.d_2, value: TypedValue) {
        value.apply {
            when (this) {
                is TypedValue.StringValue -> encoder.r(string)
                is TypedValue.IntValue -> encoder.m(int)
                is TypedValue.LongValue -> encoder.o(long)
                is TypedValue.DoubleValue -> encoder.f(double)
                is TypedValue.BooleanValue -> encoder.i(boolean)
            }
        }
    }
}
