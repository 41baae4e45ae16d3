/*
 * Suspendable job that asks the RequestConfig's ApiClient to fetch, then maps the FetchResult to a
 * TokenCheckResult. invokeSuspend is a resumable state machine keyed on label: 0 issues the fetch,
 * 1 resumes with its result, and any other value is an illegal state. A good reply gives SUCCESS, an
 * ErrorResult whose code is in RetryPolicy.retryCodes (a refused token) gives FAILURE, and any
 * other error gives RETRY.
 */
package com.bribetra.dot.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SessionSendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch is issued, 1 once it has been.
     */
    public int label;
    public final RequestConfig session;

    public SessionSendJob(final RequestConfig requestConfig, Continuation continuation) {
        super(2, continuation);
        this.session = requestConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionSendJob(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh job for the given continuation and runs it from label 0, so no label
        // state carries over into a new run.
        return new SessionSendJob(this.session, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        Object outcome;
        if (i != 0) {
            if (i != 1) {
                int parseInt = Integer.parseInt("102");
                byte b = (byte) (parseInt - 3);
                byte b1 = (byte) (parseInt + 6);
                byte b2 = (byte) (parseInt + 14);
                byte b3 = (byte) (parseInt + 9);
                byte b4 = (byte) (parseInt - 63);
                byte b6 = (byte) (parseInt + 12);
                byte b7 = (byte) (parseInt - 1);
                byte b8 = (byte) (parseInt + 15);
                byte b9 = (byte) (parseInt - 70);
                byte b10 = (byte) (parseInt + 3);
                byte b11 = (byte) (parseInt + 8);
                String decode = StringsKt.decodeToString(new byte[]{b, (byte) (parseInt - 5), b1, b1, b9, b2, b3, b9, b4, b6, b7,
                        (byte) (parseInt + 13), b8, (byte) (parseInt + 7), b7, b4, b9, (byte) (parseInt - 4), b7,
                        (byte) parseInt, b3, b6, b7, b9, b4, b10, b11, (byte) (parseInt + 16), b3,
                        (byte) (parseInt + 5), b7, b4, b9, (byte) (parseInt + 17), b10, b2, (byte) (parseInt + 2), b9,
                        b, b3, b6, b3, b8, b2, b10, b11, b7});
                throw new IllegalStateException(decode);
            }
            ResultKt.throwOnFailure(obj);
            outcome = obj;
        }
        else {
            ResultKt.throwOnFailure(obj);
            RequestConfig requestConfig = this.session;
            final ApiClient apiClient = requestConfig.settings;
            // Must be set before the call: if fetch suspends, this object is the continuation and
            // will be re-entered with the result, and it must then take the label 1 branch.
            this.label = 1;
            int parseInt = Integer.parseInt("7");
            byte b = (byte) (parseInt + 104);
            byte b1 = (byte) (parseInt + 103);
            outcome = apiClient.fetch(StringsKt.decodeToString(new byte[]{(byte) (parseInt + 109), b, (byte) (parseInt + 100),
                    (byte) (parseInt + 94), b1, (byte) (parseInt + 98), b1, (byte) (parseInt + 95), b}), null, this);
            // The suspension marker is passed up unchanged; otherwise fetch finished at once and
            // outcome already holds the FetchResult.
            if (outcome == suspended) { return suspended; }
        }
        FetchResult fetchResult = (FetchResult) outcome;
        if (fetchResult instanceof ErrorResult) {
            if (RetryPolicy.retryCodes.contains(((ErrorResult) fetchResult).code)) {
                return TokenCheckResult.FAILURE;
            }
            return TokenCheckResult.RETRY;
        }
        return TokenCheckResult.SUCCESS;
    }
}
