package com.bribetra.dot.nfc.jmrtd

import java.io.InputStream
import java.io.OutputStream
import org.jmrtd.lds.DataGroup

/** DG13 (optional details): jmrtd has no class for it; the content is kept as it was read. */
class DG13File(inputStream: InputStream) : DataGroup(0x6D, inputStream) {

    lateinit var content: ByteArray
        private set

    override fun readContent(inputStream: InputStream) {
        content = inputStream.readBytes()
    }

    override fun writeContent(outputStream: OutputStream) {
        outputStream.write(content)
    }
}
