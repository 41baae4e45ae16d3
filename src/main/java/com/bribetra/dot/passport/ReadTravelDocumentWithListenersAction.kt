/*
 * Captures a read's inputs as a one-argument function. Invoking it with listeners starts the read
 * and returns nothing to the caller.
 */
package com.bribetra.dot.passport

import android.nfc.Tag
import com.bribetra.dot.nfc.NfcTravelDocumentReader
import com.bribetra.dot.nfc.access.Password
import kotlin.jvm.internal.Lambda

class ReadTravelDocumentWithListenersAction(
    val reader: NfcReaderHolder,
    val tag: Tag,
    val password: Password,
    val data: ByteArray?,
) : Lambda<Unit>(1), (NfcTravelDocumentReader.Listeners) -> Unit {

    /**
     * The listeners go last, after the tag, password and possibly null data.
     */
    override fun invoke(listener: NfcTravelDocumentReader.Listeners) {
        reader.nfcReader.read(
            tag,
            password,
            data,
            listener,
        )
    }
}
