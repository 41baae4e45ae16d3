/*
 * Runs a SessionSendJob through v_2.z with the RequestConfig's timeoutMillis and returns its
 * TokenCheckResult, or FAILURE when an o0_2 is caught. invokeSuspend is a label-driven state
 * machine like SessionSendJob's: 0 starts the call, 1 receives its outcome after a suspension, and
 * anything else throws. The o0_2 catch sits on both paths because the outcome can arrive either
 * directly or on resume.
 */
package com.bribetra.dot.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import c5.h_2;
import com.google.android.gms.internal.measurement.E1_2;
import k5.p_2;
import t5.m_2;
import kotlinx.coroutines.TimeoutCancellationException;
import v5.v_2;

public final class TokenCheckCoroutine extends h_2 implements p_2 {
    public int label;
    public final RequestConfig session;

    public TokenCheckCoroutine(final RequestConfig requestConfig, Continuation continuation) {
        super(2, continuation);
        this.session = requestConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenCheckCoroutine(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new TokenCheckCoroutine(this.session, (Continuation) continuation).invokeSuspend(Y4.w.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        Object outcome;
        if (i != 0) {
            if (i != 1) {
                int parseInt = Integer.parseInt("51");
                byte b = (byte) (parseInt + 48);
                byte b1 = (byte) (parseInt + 57);
                byte b2 = (byte) (parseInt - 19);
                byte b3 = (byte) (parseInt + 65);
                byte b4 = (byte) (parseInt + 60);
                byte b6 = (byte) (parseInt - 12);
                byte b7 = (byte) (parseInt + 63);
                byte b8 = (byte) (parseInt + 50);
                byte b9 = (byte) (parseInt + 66);
                byte b10 = (byte) (parseInt + 54);
                byte b11 = (byte) (parseInt + 59);
                String decode = m_2.W0(new byte[]{b, (byte) (parseInt + 46), b1, b1, b2, b3, b4, b2, b6, b7, b8,
                        (byte) (parseInt + 64), b9, (byte) (parseInt + 58), b8, b6, b2, (byte) (parseInt + 47), b8,
                        (byte) (parseInt + 51), b4, b7, b8, b2, b6, b10, b11, (byte) (parseInt + 67), b4,
                        (byte) (parseInt + 56), b8, b6, b2, (byte) (parseInt + 68), b10, b3, (byte) (parseInt + 53), b2,
                        b, b4, b7, b4, b9, b3, b10, b11, b8});
                throw new IllegalStateException(decode);
            }
            // A timeout that ended the suspended call yields FAILURE.
            try {
                E1_2.O(obj);
                outcome = obj;
            } catch (TimeoutCancellationException timeoutException) {
                return TokenCheckResult.FAILURE;
            }
        }
        else {
            E1_2.O(obj);
            try {
                final RequestConfig requestConfig = this.session;
                long timeout = requestConfig.timeoutMillis;
                // A new SessionSendJob is built for each run from the same RequestConfig, so its
                // own label always starts at 0.
                final SessionSendJob sessionSendJob = new SessionSendJob(requestConfig, null);
                // Set before the call so that, if v_2.z suspends, the resumed invocation goes to
                // the label 1 branch.
                this.label = 1;
                // timeoutMillis is passed through exactly as stored in the config; this code
                // applies no bounds to it.
                outcome = v_2.z(timeout, sessionSendJob, this);
                if (outcome == aVar) { return aVar; }
            } catch (TimeoutCancellationException timeoutException) {
                return TokenCheckResult.FAILURE;
            }
        }
        // The cast assumes the outcome is a TokenCheckResult, as SessionSendJob produces.
        return (TokenCheckResult) outcome;
    }
}
