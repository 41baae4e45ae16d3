/*
 * Holds the status codes, 400 and 401, that SessionSendJob maps to FAILURE (the token is refused).
 */
package com.bribetra.dot.crypto;

import Z4.f_2;
import java.util.Set;

public abstract class RetryPolicy {
    public static final Set retryCodes = f_2.O(new Integer[] {
        400,
        401
    });
}
