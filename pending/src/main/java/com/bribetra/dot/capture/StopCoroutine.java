package com.bribetra.dot.capture;

import com.google.android.gms.internal.measurement.E1_2;

public final class StopCoroutine extends c5.h_2 implements k5.p_2 {
   public final y.l_2 controller;

   public StopCoroutine(y.l_2 controller, a5.c_2 continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final a5.c_2 create(Object obj, a5.c_2 continuation) {
      return new StopCoroutine(this.controller, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      a5.c_2 continuation = (a5.c_2) completion;
      return new StopCoroutine(this.controller, continuation).invokeSuspend(Y4.w.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
      E1_2.O(result);
      this.controller.a().a();
      return Y4.w.a;
   }
}
