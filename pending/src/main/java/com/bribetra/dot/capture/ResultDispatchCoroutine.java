package com.bribetra.dot.capture;

import com.google.android.gms.internal.measurement.E1_2;

public final class ResultDispatchCoroutine extends c5.h_2 implements k5.p_2 {
   public final SchedulerImpl session;
   public final FrameCapturer.CapturedFrame request;

   public ResultDispatchCoroutine(SchedulerImpl session, FrameCapturer.CapturedFrame request, a5.c_2 continuation) {
      super(2, continuation);
      this.session = session;
      this.request = request;
   }

   @Override
   public final a5.c_2 create(Object obj, a5.c_2 continuation) {
      return new ResultDispatchCoroutine(this.session, this.request, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      a5.c_2 continuation = (a5.c_2) completion;
      return new ResultDispatchCoroutine(this.session, this.request, continuation).invokeSuspend(Y4.w.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
      E1_2.O(result);
      this.session.repository.deliverFrame(this.request);
      return Y4.w.a;
   }
}
