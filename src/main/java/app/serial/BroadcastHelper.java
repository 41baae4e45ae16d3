/*
 * Two static wrappers over newer broadcast APIs, kept apart so callers can guard them with a
 * version check; they hold no state.
 */
package app.serial;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Broadcast helpers for APIs added in newer Android versions. */
public abstract class BroadcastHelper {

    /** Sends {@code intent} without a receiver permission, with the given options attached. */
    public static void sendBroadcastWithOptions(Context context,
                                                Intent intent,
                                                Bundle options) {
        // A null permission means any receiver may get the intent, and options is forwarded
        // unchanged.
        context.sendBroadcast(intent, /*receiverPermission=*/ null, options);
    }

    /** Enables sharing the sender identity with receivers. */
    public static BroadcastOptions withShareIdentity(BroadcastOptions options) {
        // Returns what setShareIdentityEnabled returns, so the call can be chained.
        return options.setShareIdentityEnabled(true);
    }
}
