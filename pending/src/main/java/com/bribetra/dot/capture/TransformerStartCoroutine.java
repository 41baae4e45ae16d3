package com.bribetra.dot.capture;

import V3.H_2;
import V3.J_2;

import android.os.Looper;

import com.google.android.gms.internal.measurement.E1_2;

import g1.W_2;

import java.io.File;
import java.util.AbstractCollection;

public final class TransformerStartCoroutine extends c5.h_2 implements k5.p_2 {
   public final W1.y_2 mediaItem;
   public final W1.i0_2 transformer;
   public final File file;

   public TransformerStartCoroutine(W1.i0_2 transformer, W1.y_2 mediaItem, File file, a5.c_2 continuation) {
      super(2, continuation);
      this.transformer = transformer;
      this.mediaItem = mediaItem;
      this.file = file;
   }

   @Override
   public final a5.c_2 create(Object obj, a5.c_2 continuation) {
      return new TransformerStartCoroutine(this.transformer, this.mediaItem, this.file, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      a5.c_2 continuation = (a5.c_2) completion;
      return ((TransformerStartCoroutine) this.create(scope, continuation)).invokeSuspend(Y4.w.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      b5.a_2 suspended = b5.a_2.COROUTINE_SUSPENDED;
      E1_2.O(result);
      W1.i0_2 transformer = this.transformer;
      W1.y_2 mediaItem = this.mediaItem;
      String path = this.file.getPath();
      P.w itemList = new P.w(new W1.y_2[] {mediaItem});
      W1.z_2 sequence = new W1.z_2(itemList);
      W1.z_2[] moreSequences = new W1.z_2[0];
      H_2 builder = new H_2(4);
      builder.a(sequence);
      builder.f(moreSequences);
      AbstractCollection sequences = builder.g();
      c1.i_2.d("The composition must contain at least one EditedMediaItemSequence.", !sequences.isEmpty());
      J_2 sequenceList = J_2.k(sequences);
      W1.A_2 effects = W1.A_2.c;
      W1.n_2 composition = new W1.n_2(sequenceList, W_2.a, effects, false, false);
      if (Looper.myLooper() != transformer.k) {
         throw new IllegalStateException("Transformer is accessed on the wrong thread.");
      }
      transformer.s = composition;
      transformer.t = path;
      transformer.p.b();
      transformer.b(composition, new W1.W_2(path, transformer.j, transformer.o, 0, null, transformer.d), transformer.o, 0L);
      return Y4.w.a;
   }
}
