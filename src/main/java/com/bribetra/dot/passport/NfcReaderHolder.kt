package com.bribetra.dot.passport

import com.bribetra.dot.nfc.NfcTravelDocumentReader

/** What owns the reader a read action runs on (the NFC reading screen). */
interface NfcReaderHolder {
    val nfcReader: NfcTravelDocumentReader
}
