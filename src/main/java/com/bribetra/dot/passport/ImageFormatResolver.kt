/*
 * Maps a MIME type string to an ImageFormat. Only the type mapped to JPEG and image/jp2 are
 * accepted, and anything else throws IllegalArgumentException.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.image.ImageFormat
import text.StringDecoder

object ImageFormatResolver {

    @JvmStatic
    fun fromMimeType(mimeType: String): ImageFormat {
        val seed = Integer.parseInt("6")
        // Checks the parameter and yields the base for the encoded mime type below
        val base: Int = IntFieldDecoder.decodeInt(
            byteArrayOf(
                (seed + 103).toByte(), (seed + 99).toByte(), (seed + 103).toByte(), (seed + 95).toByte(),
                (seed + 78).toByte(), (seed + 115).toByte(), (seed + 106).toByte(), (seed + 95).toByte()
            ),
            mimeType,
            "77"
        )
        // Matching is exact and case-sensitive, so a type with different letter case or added
        // parameters falls to the else branch.
        return when (mimeType) {
            // This branch's string is decoded on every call, using the base obtained above.
            StringDecoder.decode(
                byteArrayOf(
                    (base + 28).toByte(), (base + 32).toByte(), (base + 20).toByte(), (base + 26).toByte(),
                    (base + 24).toByte(), (base - 30).toByte(), (base + 29).toByte(), (base + 35).toByte(),
                    (base + 24).toByte(), (base + 26).toByte()
                )
            ) -> ImageFormat.JPEG
            "image/jp2" -> ImageFormat.JPEG_2000
            else -> throw IllegalArgumentException("Unsupported mime type: $mimeType")
        }
    }
}
