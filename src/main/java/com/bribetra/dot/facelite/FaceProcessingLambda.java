/*
 * Runs one face-processing job as a coroutine body. Once launched in a scope, it starts three
 * concurrent jobs on the capture session: image bytes from the frame, a read from the optional
 * recording source, and a capture by the frame recorder for the request. It then waits for all
 * three and passes their results to the session's encoder. The encoded bytes are wrapped, with the
 * original image, face and options, into a FaceProcessResult. Because the body can suspend at each
 * await, any local that must survive is saved into the scope and spill fields, together with a
 * state number, before each suspension, and restored on resume.
 */
package com.bribetra.dot.facelite;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import com.bribetra.dot.capture.FrameCapturer.CaptureRequest;
import com.bribetra.dot.capture.FrameCapturer.DetectionResult;
import com.bribetra.dot.capture2.FaceTemplateEncoder;
import com.bribetra.dot.face.lite.detection.FaceDetector;
import com.bribetra.dot.image.BgraRawImage;
import com.bribetra.dot.frame.CaptureOptions;

public final class FaceProcessingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The spill slots change meaning by state: at state 1 they hold the detection job and the
     * encoder, at state 2 the encoder and the image bytes, and at state 3 the image bytes and the
     * source bytes.
     */
    public Object firstSpill;
    public Object secondSpill;
    /**
     * 0 means not yet started, and 1, 2 and 3 mean suspended at the first, second or third await;
     * any other value makes invokeSuspend throw.
     */
    public int state;
    /**
     * Holds the CoroutineScope given to create until the body starts, then is reused as a third
     * save slot: the source job, then the detection job, then the encoder.
     */
    public Object scope;
    public final AutoCaptureSession pipeline;
    public final BgraRawImage image;
    public final FaceDetector.Face face;
    public final CaptureOptions options;
    public final CaptureRequest request;

    /**
     * Arity 2 matches the (scope, completion) pair taken by invoke; the five captured values are
     * copied unchanged into each new instance made by create.
     */
    public FaceProcessingLambda(AutoCaptureSession autoCaptureSession, BgraRawImage bgraRawImage, FaceDetector.Face face, CaptureOptions captureOptions, CaptureRequest captureRequest, Continuation continuation) {
        super(2, continuation);
        this.pipeline = autoCaptureSession;
        this.image = bgraRawImage;
        this.face = face;
        this.options = captureOptions;
        this.request = captureRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch keeps the state and spill fields of separate runs apart, and
        // the stored scope is where state 0 starts its jobs.
        FaceProcessingLambda faceProcessingLambda = new FaceProcessingLambda(this.pipeline, this.image, this.face, this.options, this.request, continuation);
        faceProcessingLambda.scope = obj;
        return faceProcessingLambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the new instance from state 0, with Unit as its first resume value.
        return ((FaceProcessingLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Resumable state machine: starts three async jobs, then awaits each of them in turn
    // and encodes their results into the final face result.
    @Override
    public final Object invokeSuspend(Object result) {
        // Returning this marker tells the caller that the body has suspended and will be resumed
        // later through this same object.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        byte[] sourceData;
        byte[] imageData;
        FaceTemplateEncoder encoder;
        Object detection;
        // The labelled blocks let each resume state jump to the code after its own await: state 3
        // breaks out of detectionReady, state 2 breaks out of sourceReady, and state 1 falls
        // through to the line after the first await.
        detectionReady: {
            Deferred detectionAsync;
            Object sourceResult;
            sourceReady: {
                Deferred sourceAsync;
                Object imageResult;
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState != 2) {
                            if (currentState == 3) {
                                sourceData = (byte[]) this.secondSpill;
                                imageData = (byte[]) this.firstSpill;
                                encoder = (FaceTemplateEncoder) this.scope;
                                // Rethrows if the detection job failed, so a failed job never
                                // reaches the encoder.
                                ResultKt.throwOnFailure(result);
                                detection = result;
                                break detectionReady;
                            }
                            // Any state outside 0 to 3 ends in an IllegalStateException whose
                            // message is built from byte values at run time.
                            int parseInt = Integer.parseInt("57");
                            byte b1 = (byte) (parseInt + 42);
                            byte b2 = (byte) (parseInt + 51);
                            byte b3 = (byte) (parseInt - 25);
                            byte b4 = (byte) (parseInt + 59);
                            byte b6 = (byte) (parseInt + 54);
                            byte b7 = (byte) (parseInt - 18);
                            byte b8 = (byte) (parseInt + 57);
                            byte b9 = (byte) (parseInt + 44);
                            byte b10 = (byte) (parseInt + 48);
                            byte b11 = (byte) (parseInt + 53);
                            byte b12 = (byte) (parseInt + 60);
                            String s = StringsKt.decodeToString(new byte[]{b1, (byte) (parseInt + 40), b2, b2, b3, b4, b6, b3, b7, b8,
                                    b9, (byte) (parseInt + 58), b12, (byte) (parseInt + 52), b9, b7, b3,
                                    (byte) (parseInt + 41), b9, (byte) (parseInt + 45), b6, b8, b9, b3, b7, b10, b11,
                                    (byte) (parseInt + 61), b6, (byte) (parseInt + 50), b9, b7, b3,
                                    (byte) (parseInt + 62), b10, b4, (byte) (parseInt + 47), b3, b1, b6, b8, b6, b12,
                                    b4, b10, b11, b9});
                            throw new IllegalStateException(s);
                        }
                        // Resuming at state 2 restores the detection job, the encoder and the
                        // image bytes saved before the second await.
                        imageData = (byte[]) this.secondSpill;
                        encoder = (FaceTemplateEncoder) this.firstSpill;
                        detectionAsync = (Deferred) this.scope;
                        ResultKt.throwOnFailure(result);
                        sourceResult = result;
                        break sourceReady;
                    }
                    // Resuming at state 1 restores the three values saved before the first await.
                    encoder = (FaceTemplateEncoder) this.secondSpill;
                    detectionAsync = (Deferred) this.firstSpill;
                    sourceAsync = (Deferred) this.scope;
                    ResultKt.throwOnFailure(result);
                    imageResult = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // All three jobs are started before any await, so they run concurrently and
                    // the awaits below only collect their results.
                    Deferred imageAsync = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageBytesLambda(this.pipeline, this.image, null));
                    sourceAsync = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultLambda(this.pipeline, null));
                    detectionAsync = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionLambda(this.pipeline, this.request, null));
                    // The encoder is read from the session at this point and kept across the
                    // awaits, so the encoding step uses this same instance.
                    encoder = this.pipeline.getEventSink();
                    // These values are saved before state 1 is set, because the method's locals
                    // are gone if await suspends and the method returns.
                    this.scope = sourceAsync;
                    this.firstSpill = detectionAsync;
                    this.secondSpill = encoder;
                    this.state = 1;
                    imageResult = imageAsync.await(this);
                    if (imageResult == suspended) {
                        return suspended;
                    }
                }
                // If the source job has already finished by now, await returns its value at once
                // without suspending.
                imageData = (byte[]) imageResult;
                this.scope = detectionAsync;
                this.firstSpill = encoder;
                this.secondSpill = imageData;
                this.state = 2;
                sourceResult = sourceAsync.await(this);
                if (sourceResult == suspended) {
                    return suspended;
                }
            }
            // May be null when the session has no recording source, because ResultLambda then
            // completes with null.
            sourceData = (byte[]) sourceResult;
            this.scope = encoder;
            this.firstSpill = imageData;
            this.secondSpill = sourceData;
            this.state = 3;
            detection = detectionAsync.await(this);
            if (detection == suspended) {
                return suspended;
            }
        }
        // The encoder gets the image bytes, the recording bytes (possibly null) and the capture
        // result cast to DetectionResult.
        byte[] encoded = encoder.encode(imageData, sourceData, (DetectionResult) detection);
        return new FaceProcessResult(this.image, this.face, encoded, this.options);
    }
}
