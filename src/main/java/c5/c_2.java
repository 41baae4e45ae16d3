package c5;

import kotlin.coroutines.Continuation;

/** Stands for kotlin's ContinuationImpl: the base of the code's compiled suspend-function continuations. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
