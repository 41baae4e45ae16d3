package com.bribetra.dot.messages;

/** The case of the metadata oneof of Body: android (3) or none. */
public enum OneofState {
    DETAILS,
    DETAILS_NOT_SET
}
