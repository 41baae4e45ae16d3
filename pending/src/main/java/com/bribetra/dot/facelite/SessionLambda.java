package com.bribetra.dot.facelite;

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

    public SessionLambda(AutoCaptureSession pipeline, CaptureRequest captureRequest, a5.c_2 completion) {
        super(2, completion);
        this.pipeline = pipeline;
        this.request = captureRequest;
    }

    @Override
    public final a5.c_2 create(Object obj, a5.c_2 completion) {
        // Each run gets a fresh instance that carries the same session and request.
        return new SessionLambda(pipeline, request, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionLambda) create((v5.t_2) obj, (a5.c_2) obj2)).invokeSuspend(Y4.w.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        b5.a_2 suspendState = b5.a_2.COROUTINE_SUSPENDED;
        E1_2.O($result);
        return pipeline.frameRecorder.capture(request);
    }
}
