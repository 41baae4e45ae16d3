package com.bribetra.dot.facelite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import com.google.android.gms.internal.measurement.E1_2;
import com.bribetra.dot.capture.FrameCapturer.CaptureRequest;

/**
 * Coroutine body that captures a frame for the stored request through the session's frame
 * recorder. It has no suspension point, so it returns the capture result directly instead of a
 * suspended marker.
 */
public final class SessionLambda extends c5.h_2 implements k5.p_2 {
    public final AutoCaptureSession pipeline;
    public final CaptureRequest request;

    public SessionLambda(AutoCaptureSession pipeline, CaptureRequest captureRequest, Continuation completion) {
        super(2, completion);
        this.pipeline = pipeline;
        this.request = captureRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a fresh instance that carries the same session and request.
        return new SessionLambda(pipeline, request, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Y4.w.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        E1_2.O($result);
        return pipeline.getFrameRecorder().capture(request);
    }
}
