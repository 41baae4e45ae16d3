package com.bribetra.dot.crypto;

import v5.n_2;
import v5.l0_2;
import v5.t_2;

/**
 * Supplies getCoroutineContext with one l0_2, created in the constructor and returned on every
 * call.
 */
public final class JobContext implements t_2 {

    public final n_2 dispatcher;

    public JobContext() {
        this.dispatcher = new l0_2();
    }

    @Override
    public final a5.h_2 getCoroutineContext() {
        return this.dispatcher;
    }

}
