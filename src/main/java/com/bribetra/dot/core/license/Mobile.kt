/*
 * Groups optional mobile license sections, each defaulting to null so kotlinx.serialization
 * accepts input that omits them; toString delegates to StringDecoder.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable
import text.StringDecoder

@Serializable
data class Mobile(
    val document: Document? = null,
    val face: Face? = null,
    val faceLite: FaceLite? = null,
    val nfc: Nfc? = null,
    val palm: Palm? = null,
    val features: MobileFeatures? = null,
) {
    override fun toString(): String {
        "23".toInt()
        return StringDecoder.decode(byteArrayOf())
    }
}
