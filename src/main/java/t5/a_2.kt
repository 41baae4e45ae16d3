package t5

import java.nio.charset.Charset

/** Stands for kotlin.text.Charsets: the UTF-8 charset. */
object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
