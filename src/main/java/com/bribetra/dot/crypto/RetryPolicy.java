/*
 * Holds the status codes, 400 and 401, that SessionSendJob maps to FAILURE (the token is refused).
 */
package com.bribetra.dot.crypto;

import kotlin.collections.SetsKt;
import java.util.Set;

public abstract class RetryPolicy {
    public static final Set retryCodes = SetsKt.setOf(new Integer[] {
        400,
        401
    });
}
