package com.bribetra.dot.facelite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import com.google.android.gms.internal.measurement.E1_2;
import com.bribetra.dot.capture.RecordingSource;

public final class ResultLambda extends c5.h_2 implements k5.p_2 {
    public final AutoCaptureSession pipeline;

    /**
     * Coroutine body that reads from the session's listener.
     */
    public ResultLambda(AutoCaptureSession pipeline, Continuation completion) {
        super(2, completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResultLambda(pipeline, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Y4.w.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        E1_2.O($result);
        // The listener is read once into a local, so the null check and the read use the same
        // object.
        RecordingSource recordingSource = pipeline.getRecordingSource();
        if (recordingSource != null) {
            return recordingSource.read();
        }
        // With no listener the result is null, so anyone awaiting this job must accept null.
        return null;
    }
}
