package com.bribetra.dot.facelite;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.E1_2;
import com.bribetra.dot.image.BgraRawImage;

/**
 * Coroutine body that encodes the captured image to bytes (JPEG) with the session's image encoder.
 * It has no suspension point, so it returns the bytes directly.
 */
public final class ImageBytesLambda extends c5.h_2 implements k5.p_2 {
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
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageBytesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Y4.w.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        E1_2.O($result);
        return pipeline.getDetectorSettings().toBytes(image);
    }
}
