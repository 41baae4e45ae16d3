/*
 * Captures a reader, tag, password and optional data as a zero-argument function that performs the
 * read when invoked.
 */
package com.bribetra.dot.passport

import android.nfc.Tag
import com.bribetra.dot.nfc.access.Password
import kotlin.jvm.internal.Lambda

class ReadTravelDocumentAction(
    val reader: NfcReaderHolder,
    val tag: Tag,
    val password: Password,
    val data: ByteArray?,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return reader.nfcReader.read(
            tag,
            password,
            data
        )
    }

}
