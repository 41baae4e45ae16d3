package com.bribetra.dot.crypto

abstract class ByteXor {

    /**
     * XORs corresponding elements from two ByteArrays.
     *
     * @param first The first ByteArray.
     * @param second The second ByteArray.
     * @return A new ByteArray containing the XORed elements.
     * If the ByteArrays have different lengths, the result will have the length of the shorter ByteArray.
     */
    companion object {
        @JvmStatic
        fun xor(first: ByteArray, second: ByteArray): ByteArray {
            val length = minOf(first.size, second.size)
            val result = ArrayList<Byte>(length)
            for (i in 0 until length) {
                result.add((first[i].toInt() xor second[i].toInt()).toByte())
            }
            return result.toByteArray()
        }
    }
}
