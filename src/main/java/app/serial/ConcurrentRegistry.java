/*
 * Wraps one shared ConcurrentHashMap that callers read and update directly, with no extra locking.
 */
package app.serial;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
