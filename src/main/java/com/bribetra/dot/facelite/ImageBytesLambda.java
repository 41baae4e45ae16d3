package com.bribetra.dot.facelite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribetra.dot.image.BgraRawImage;

/**
 * Coroutine body that encodes the captured image to bytes (JPEG) with the session's image encoder.
 * It has no suspension point, so it returns the bytes directly.
 */
public final class ImageBytesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoCaptureSession pipeline;
    public final BgraRawImage image;

    public ImageBytesLambda(AutoCaptureSession pipeline, BgraRawImage image, Continuation completion) {
        super(2, completion);
        this.pipeline = pipeline;
        this.image = image;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ImageBytesLambda(pipeline, image, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageBytesLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return pipeline.getImageConverter().toBytes(image);
    }
}
