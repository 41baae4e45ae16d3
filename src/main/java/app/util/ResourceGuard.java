/*
 * Contract for tracking open and close, with a warning for resources left open.
 */
package app.util;

public interface ResourceGuard {
    void warnIfOpen();

    void close();

    void open(String closeMethodName);
}
