package strings

/** The UTF-8 charset decode of the byte strings the code spells out. */
object ByteStrings {
    @JvmStatic
    fun decode(bytes: ByteArray): String = bytes.decodeToString()
}
