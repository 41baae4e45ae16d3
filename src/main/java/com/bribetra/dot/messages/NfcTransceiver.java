package com.bribetra.dot.messages;

/**
 * The chip connection an elementary-file request builder is created with
 * (passport.ElementaryFileRequests); the requests are built by its companion and use no member of it.
 */
public interface NfcTransceiver {
}
