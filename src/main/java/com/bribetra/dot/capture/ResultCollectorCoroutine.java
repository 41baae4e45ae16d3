package com.bribetra.dot.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SchedulerImpl session;
   public final FrameCapturer.CaptureRequest request;

   public ResultCollectorCoroutine(SchedulerImpl session, FrameCapturer.CaptureRequest request, Continuation continuation) {
      super(2, continuation);
      this.session = session;
      this.request = request;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new ResultCollectorCoroutine(this.session, this.request, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new ResultCollectorCoroutine(this.session, this.request, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return this.session.repository.capture(this.request);
   }
}
