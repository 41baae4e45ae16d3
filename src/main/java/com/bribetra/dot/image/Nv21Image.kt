package com.bribetra.dot.image

/** An NV21 image (Y plane, then interleaved V/U) with the rotation that makes it upright. */
data class Nv21Image(val size: ImageSize, val rotation: ImageRotation, val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is Nv21Image && size == other.size && rotation == other.rotation && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = (size.hashCode() * 31 + rotation.hashCode()) * 31 + bytes.contentHashCode()
}
