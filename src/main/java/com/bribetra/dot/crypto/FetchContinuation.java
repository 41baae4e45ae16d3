/*
 * Holds the suspended state of ApiClient.fetch. When resumed, it stores the incoming result, flags
 * the state and calls fetch again, passing itself as the continuation.
 */
package com.bribetra.dot.crypto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public ApiClient current;
    public Object result;
    public int state;
    public final ApiClient handler;

    public FetchContinuation(final ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.handler = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed with a result.
        this.state |= Integer.MIN_VALUE;
        return this.handler.fetch(null, null, this);
    }
}
