package com.bribetra.dot.crypto;

/**
 * Declares access to a LongWrapper entry and a setter that takes a long timeout.
 */
public interface SessionStore {
    LongWrapper getEntry();
    void setTimeout(long requestKey);
}
