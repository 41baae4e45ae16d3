/*
 * Suspendable job that sends one PostHogService$Event through the TelemetryService's
 * PostHogEventSender and logs an IOException instead of propagating it. invokeSuspend uses the
 * same label state machine as the other jobs: 0 sends the event, 1 resumes after a suspended
 * send, and other labels throw. Whenever it does not suspend, the job completes with Unit.INSTANCE.
 */
package com.bribetra.dot.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.bribetra.dot.core.Logger;
import com.bribetra.dot.core.telemetry.posthog.PostHogEventSender;
import com.bribetra.dot.core.telemetry.posthog.PostHogService;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.List;

public final class DocumentHolder extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final TelemetryService client;
    public final PostHogService.Event event;

    public DocumentHolder(final TelemetryService telemetryService, final PostHogService.Event postHogService$Event, Continuation continuation) {
        super(2, continuation);
        this.client = telemetryService;
        this.event = postHogService$Event;
    }

    @Override
    public final Continuation create(final Object obj, Continuation continuation) {
        return new DocumentHolder(this.client, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) 
    {
        return new DocumentHolder(this.client, this.event, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) 
    {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        // The end block gives every successful path one exit: break end skips the logging, while
        // leaving the if/else with failure set falls through to it.
        end:{
            IOException failure;
            if (i != 0) {
                if (i != 1) {
                    int parseInt = Integer.parseInt("-28");
                    byte b = (byte) (parseInt + 127);
                    byte b1 = (byte) (parseInt + 136);
                    byte b2 = (byte) (parseInt + 60);
                    byte b3 = (byte) (parseInt + 144);
                    byte b4 = (byte) (parseInt + 139);
                    byte b6 = (byte) (parseInt + 67);
                    byte b7 = (byte) (parseInt + 142);
                    byte b8 = (byte) (parseInt + 129);
                    byte b9 = (byte) (parseInt + 145);
                    byte b10 = (byte) (parseInt + 133);
                    byte b11 = (byte) (parseInt + 138);
                    String m = StringsKt.decodeToString(new byte[]{b, (byte) (parseInt + 125), b1, b1, b2, b3, b4, b2, b6, b7, b8,
                            (byte) (parseInt + 143), b9, (byte) (parseInt + 137), b8, b6, b2, (byte) (parseInt + 126),
                            b8, (byte) (parseInt + 130), b4, b7, b8, b2, b6, b10, b11, (byte) (parseInt + 146), b4,
                            (byte) (parseInt + 135), b8, b6, b2, (byte) (parseInt + 147), b10, b3,
                            (byte) (parseInt + 132), b2, b, b4, b7, b4, b9, b3, b10, b11, b8});
                    throw new IllegalStateException(m);
                }
                try {
                    // Kotlin code may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // This call sits inside the try, so any IOException it raises is logged like
                    // one from the send.
                    ResultKt.throwOnFailure(result);
                    break end;
                } catch (IOException e) {
                    failure = e;
                }
            }
            else {
                // Unlike the resume branch, this call is outside the try, so an exception from it
                // propagates instead of being logged.
                ResultKt.throwOnFailure(result);
                try {
                    // Kotlin code may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    PostHogEventSender sender = this.client.client;
                    // The sender takes a List, so CollectionsKt.listOf turns the single event into
                    // one; each run sends exactly one event.
                    List list = CollectionsKt.listOf(this.event);
                    // Set before the send so that, if it suspends, resumption goes to the label
                    // 1 branch instead of sending again.
                    this.label = 1;
                    if (sender.invoke(list, this) == suspended) {
                        return suspended;
                    }
                    break end;
                } catch (IOException e) {
                    failure = e;
                }
            }
            String tag = TelemetryService.TAG;
            int parseInt = Integer.parseInt("97");
            byte b = (byte) (parseInt + 4);
            byte b1 = (byte) (parseInt + 13);
            byte b2 = (byte) (parseInt + 3);
            byte b3 = (byte) (parseInt + 8);
            byte b4 = (byte) (parseInt - 65);
            byte b6 = (byte) (parseInt + 19);
            byte b7 = (byte) (parseInt + 11);
            // Only IOException reaches this point; other exceptions from the send propagate out of
            // the job. The caught exception is passed to Logger.e as its third argument.
            Logger.e(tag,
                    StringsKt.decodeToString(new byte[]{(byte) (parseInt - 14), b, b1, b2, b3, b1, (byte) (parseInt + 6), b4, b6, b,
                    b7, b, (byte) (parseInt + 12), b, b6, (byte) (parseInt + 17), (byte) (parseInt + 24), b4, b,
                    (byte) (parseInt + 21), b, b1, b6, b4, (byte) (parseInt + 5), (byte) parseInt, b3, b7, b, b2,
                    (byte) (parseInt - 51)}), failure);
        }
        // Reached after a success or after logging, so a failed send looks the same to the caller
        // as a successful one.
        return Unit.INSTANCE;
    }


}
