package com.bribetra.dot.crypto;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Supplies getCoroutineContext with one Job, created in the constructor and returned on every
 * call.
 */
public final class JobContext implements CoroutineScope {

    public final Job dispatcher;

    public JobContext() {
        this.dispatcher = JobKt.Job(null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.dispatcher;
    }

}
