package t5

/** The UTF-8 charset decode of the byte strings the code spells out. */
object m_2 {
    @JvmStatic
    fun W0(bytes: ByteArray): String = bytes.decodeToString()
}
