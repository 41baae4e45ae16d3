package com.bribetra.dot.passport

class ReaderSession(
    val readerTransport: ProtocolState,
    val readerListener: SecureLogger,
)
