/*
 * Wraps string, int, long, double and boolean values in one TypedValue type, built through a
 * single shared ValueFactory. The data classes compare and hash by their value. Each one overrides
 * toString with a decoded empty byte array, so the value does not appear in its string form.
 */
package com.bribetra.dot.crypto

import text.StringDecoder

interface TypedValue {

    data class StringValue(val value: String) : TypedValue {

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf())
        }
    }

    data class IntValue(val value: Int) : TypedValue {

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf())
        }
    }

    data class LongValue(val value: Long) : TypedValue {

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf())
        }
    }

    data class DoubleValue(val value: Double) : TypedValue {

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf())
        }
    }

    data class BooleanValue(val value: Boolean) : TypedValue {

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf())
        }
    }

    /**
     * The private constructor leaves the companion instance as the only ValueFactory, reached
     * through TypedValue.factory.
     */
    class ValueFactory private constructor() {

        fun ofString(value: String) = StringValue(value)

        fun ofInt(value: Int) = IntValue(value)

        fun ofLong(value: Long) = LongValue(value)

        fun ofDouble(value: Double) = DoubleValue(value)

        fun ofBoolean(value: Boolean) = BooleanValue(value)

        companion object {
            val instance = ValueFactory()
        }
    }

    companion object {
        val factory = ValueFactory.instance
    }
}
