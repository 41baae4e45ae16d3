package com.bribetra.dot.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SchedulerImpl session;
   public final FrameCapturer.CapturedFrame request;

   public ResultDispatchCoroutine(SchedulerImpl session, FrameCapturer.CapturedFrame request, Continuation continuation) {
      super(2, continuation);
      this.session = session;
      this.request = request;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new ResultDispatchCoroutine(this.session, this.request, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new ResultDispatchCoroutine(this.session, this.request, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.session.repository.deliverFrame(this.request);
      return Unit.INSTANCE;
   }
}
