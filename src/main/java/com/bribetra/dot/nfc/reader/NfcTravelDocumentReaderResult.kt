package com.bribetra.dot.nfc.reader

import com.bribetra.dot.nfc.TravelDocument

/** The travel document read from the chip, and its files as sealed content (raw data stream). */
class NfcTravelDocumentReaderResult(val travelDocument: TravelDocument, val content: ByteArray?)
