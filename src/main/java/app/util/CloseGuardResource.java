/*
 * Wraps one Android CloseGuard per instance behind the ResourceGuard interface, forwarding open,
 * close and warnIfOpen calls to it unchanged.
 */
package app.util;

import android.util.CloseGuard;

public final class CloseGuardResource implements ResourceGuard {

    public final CloseGuard guard;

    public CloseGuardResource() {
        guard = new CloseGuard();
    }

    @Override
    public final void warnIfOpen() {
        guard.warnIfOpen();
    }

    @Override
    public final void close() {
        guard.close();
    }

    @Override
    public final void open(String closeMethodName) {
        guard.open(closeMethodName);
    }
}
