/*
 * Suspendable job that hands one EventRouter.Event to the EventRouter in its CaptureSession's
 * request field, then completes with Unit.INSTANCE. invokeSuspend is a label-driven state machine: 0
 * calls sendTransaction, 1 means it suspended and has now resumed, and any other label throws
 * IllegalStateException. Nothing it returns is kept; only whether it suspended matters.
 */
package com.bribetra.dot.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EventRouteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRouter.Event event;
    /**
     * owner and event are fixed at construction and copied into every instance made by create or
     * invoke. Each run therefore routes the same event through the same session.
     */
    public final CaptureSession owner;
    public int label;

    public EventRouteJob(final CaptureSession captureSession, final EventRouter.Event event, Continuation continuation) {
        super(2, continuation);
        this.owner = captureSession;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventRouteJob(this.owner, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new EventRouteJob(this.owner, this.event, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                int parseInt = Integer.parseInt("-121");
                byte b1 = (byte) (parseInt + 220);
                byte b2 = (byte) (parseInt + 229);
                byte b3 = (byte) (parseInt + 153);
                byte b4 = (byte) (parseInt + 237);
                byte b6 = (byte) (parseInt + 232);
                byte b7 = (byte) (parseInt + 160);
                byte b8 = (byte) (parseInt + 235);
                byte b9 = (byte) (parseInt + 222);
                byte b10 = (byte) (parseInt + 238);
                byte b11 = (byte) (parseInt + 226);
                byte b12 = (byte) (parseInt + 231);
                String decode = StringsKt.decodeToString(new byte[]{b1, (byte) (parseInt + 218), b2, b2, b3, b4, b6, b3, b7, b8, b9,
                        (byte) (parseInt + 236), b10, (byte) (parseInt + 230), b9, b7, b3, (byte) (parseInt + 219), b9,
                        (byte) (parseInt + 223), b6, b8, b9, b3, b7, b11, b12, (byte) (parseInt + 239), b6,
                        (byte) (parseInt + 228), b9, b7, b3, (byte) (parseInt + 240), b11, b4, (byte) (parseInt + 225),
                        b3, b1, b6, b8, b6, b10, b4, b11, b12, b9});
                throw new IllegalStateException(decode);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            EventRouter eventRouter = this.owner.request;
            EventRouter.Event event = this.event;
            // Set before the send, so a suspended send resumes into the label 1 branch rather than
            // routing the event a second time.
            this.label = 1;
            if (eventRouter.sendTransaction(event, this) == suspended) {
                return suspended;
            }
        }
        // Both the immediate path and the resumed path finish here with the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }
}
