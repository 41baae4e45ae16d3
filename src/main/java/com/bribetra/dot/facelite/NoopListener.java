/*
 * Supplies one shared ActivityReader instance that declares no members of its own.
 */
package com.bribetra.dot.facelite;

public final class NoopListener implements ActivityReader {
    public static final NoopListener INSTANCE = new NoopListener();
}
