/*
 * A java.io.Serializable float range whose constructor rejects any pair where min is not strictly
 * below max.
 */
package com.bribetra.dot.core.validation

import java.io.Serializable

data class IntervalFloat(
    val min: Float,
    val max: Float,
) : Serializable {

    init {
        // Equal bounds fail too, as does NaN since every comparison with it is false; the message
        // lambda runs only on failure, and require then throws IllegalArgumentException.
        require(min < max) {
            val offset = Integer.parseInt("-9")
            byteArrayOf(
                (offset + 48).toByte(), (offset + 118).toByte(), (offset + 114).toByte(), (offset + 119).toByte(),
                (offset + 48).toByte(), (offset + 41).toByte(), (offset + 118).toByte(), (offset + 126).toByte(),
                (offset + 124).toByte(), (offset + 125).toByte(), (offset + 41).toByte(), (offset + 107).toByte(),
                (offset + 110).toByte(), (offset + 41).toByte(), (offset + 117).toByte(), (offset + 110).toByte(),
                (offset + 124).toByte(), (offset + 124).toByte(), (offset + 41).toByte(), (offset + 125).toByte(),
                (offset + 113).toByte(), (offset + 106).toByte(), (offset + 119).toByte(), (offset + 41).toByte(),
                (offset + 48).toByte(), (offset + 118).toByte(), (offset + 106).toByte(), (offset + 129).toByte(),
                (offset + 48).toByte()
            ).decodeToString()
        }
    }

    /**
     * Replaces the generated data class text, so the bounds are not shown.
     */
    override fun toString(): String {
        Integer.parseInt("-71")
        return byteArrayOf().decodeToString()
    }
}
