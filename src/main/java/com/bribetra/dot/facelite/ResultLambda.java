/*
 * Coroutine body that reads one value from the capture session's recording source and completes
 * with it. FaceProcessingLambda runs it as its second concurrent job. When the session has no
 * recording source it completes with null, and the encoder then receives null as its source data.
 */
package com.bribetra.dot.facelite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribetra.dot.capture.RecordingSource;

public final class ResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoCaptureSession pipeline;

    public ResultLambda(AutoCaptureSession pipeline, Continuation completion) {
        super(2, completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is dropped, since the body only needs the session.
        return new ResultLambda(pipeline, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResultLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The body never suspends, so the start value is its only input and any failure in it is
        // rethrown here.
        ResultKt.throwOnFailure($result);
        RecordingSource recordingSource = pipeline.getRecordingSource();
        if (recordingSource != null) {
            return recordingSource.read();
        }
        return null;
    }
}
