/*
 * Coroutine body that asks the session's frame recorder to capture for one request and completes
 * with the result. FaceProcessingLambda runs it as its third concurrent job and casts the result
 * to DetectionResult before encoding.
 */
package com.bribetra.dot.facelite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribetra.dot.capture.FrameCapturer.CaptureRequest;

public final class SessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoCaptureSession pipeline;
    public final CaptureRequest request;

    public SessionLambda(AutoCaptureSession pipeline, CaptureRequest captureRequest, Continuation completion) {
        super(2, completion);
        this.pipeline = pipeline;
        this.request = captureRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope is dropped, and the session and request are carried over into the new
        // instance.
        return new SessionLambda(pipeline, request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Runs without suspending, so the capture occupies the job's thread until it returns. An
        // exception thrown here fails the job and is rethrown by the caller's await.
        return pipeline.getFrameRecorder().capture(request);
    }
}
