package com.bribetra.dot.crypto;

/**
 * Declares a start and stop pair of operations for a session.
 */
public interface SensorSession {
    void start();
    void stop();
}
