package c5;

import kotlin.coroutines.Continuation;

/** Stands for kotlin's SuspendLambda: the base of the code's compiled suspend lambdas. */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
