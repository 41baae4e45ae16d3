package com.bribetra.dot.capture;

import androidx.camera.video.Recording;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;

public final class RecordingReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   public final VideoRecordingSession holder;

   public RecordingReadCoroutine(VideoRecordingSession holder, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
   }

   /** The recording's read, run to its end on the calling thread. */
   public static byte[] run(VideoRecordingSession holder) throws InterruptedException {
      return (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RecordingReadCoroutine(holder, null));
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new RecordingReadCoroutine(this.holder, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new RecordingReadCoroutine(this.holder, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.state) {
         case 0:
            ResultKt.throwOnFailure(result);
            if (this.holder.deferred.isActive()) {
               Recording recording = this.holder.recording;
               if (recording != null) {
                  recording.close();
                  CompletableDeferred deferred = this.holder.deferred;
                  this.state = 1;
                  result = deferred.await(this);
                  if (result == suspended) {
                     return suspended;
                  }

                  return result;
               } else {
                  String message = StringsKt.decodeToString(new byte[] {
                     (byte) (Integer.parseInt("-33") + 115),
                     (byte) (Integer.parseInt("-33") + 134),
                     (byte) (Integer.parseInt("-33") + 146),
                     (byte) (Integer.parseInt("-33") + 150),
                     (byte) (Integer.parseInt("-33") + 138),
                     (byte) (Integer.parseInt("-33") + 147),
                     (byte) (Integer.parseInt("-33") + 134),
                     (byte) (Integer.parseInt("-33") + 133),
                     (byte) (Integer.parseInt("-33") + 65),
                     (byte) (Integer.parseInt("-33") + 151),
                     (byte) (Integer.parseInt("-33") + 130),
                     (byte) (Integer.parseInt("-33") + 141),
                     (byte) (Integer.parseInt("-33") + 150),
                     (byte) (Integer.parseInt("-33") + 134),
                     (byte) (Integer.parseInt("-33") + 65),
                     (byte) (Integer.parseInt("-33") + 152),
                     (byte) (Integer.parseInt("-33") + 130),
                     (byte) (Integer.parseInt("-33") + 148),
                     (byte) (Integer.parseInt("-33") + 65),
                     (byte) (Integer.parseInt("-33") + 143),
                     (byte) (Integer.parseInt("-33") + 150),
                     (byte) (Integer.parseInt("-33") + 141),
                     (byte) (Integer.parseInt("-33") + 141),
                     (byte) (Integer.parseInt("-33") + 79)
                  }).toString();
                  throw new IllegalStateException(message);
               }
            } else {
               Integer.parseInt("-34");
               throw new IllegalStateException(StringsKt.decodeToString(new byte[] {}).toString());
            }
         case 1:
            ResultKt.throwOnFailure(result);
            return result;
         default:
            String message = StringsKt.decodeToString(new byte[] {
               (byte) (Integer.parseInt("119") - 20),
               (byte) (Integer.parseInt("119") - 22),
               (byte) (Integer.parseInt("119") - 11),
               (byte) (Integer.parseInt("119") - 11),
               (byte) (Integer.parseInt("119") - 87),
               (byte) (Integer.parseInt("119") - 3),
               (byte) (Integer.parseInt("119") - 8),
               (byte) (Integer.parseInt("119") - 87),
               (byte) (Integer.parseInt("119") - 80),
               (byte) (Integer.parseInt("119") - 5),
               (byte) (Integer.parseInt("119") - 18),
               (byte) (Integer.parseInt("119") - 4),
               (byte) (Integer.parseInt("119") - 2),
               (byte) (Integer.parseInt("119") - 10),
               (byte) (Integer.parseInt("119") - 18),
               (byte) (Integer.parseInt("119") - 80),
               (byte) (Integer.parseInt("119") - 87),
               (byte) (Integer.parseInt("119") - 21),
               (byte) (Integer.parseInt("119") - 18),
               (byte) (Integer.parseInt("119") - 17),
               (byte) (Integer.parseInt("119") - 8),
               (byte) (Integer.parseInt("119") - 5),
               (byte) (Integer.parseInt("119") - 18),
               (byte) (Integer.parseInt("119") - 87),
               (byte) (Integer.parseInt("119") - 80),
               (byte) (Integer.parseInt("119") - 14),
               (byte) (Integer.parseInt("119") - 9),
               (byte) (Integer.parseInt("119") - 1),
               (byte) (Integer.parseInt("119") - 8),
               (byte) (Integer.parseInt("119") - 12),
               (byte) (Integer.parseInt("119") - 18),
               (byte) (Integer.parseInt("119") - 80),
               (byte) (Integer.parseInt("119") - 87),
               (byte) Integer.parseInt("119"),
               (byte) (Integer.parseInt("119") - 14),
               (byte) (Integer.parseInt("119") - 3),
               (byte) (Integer.parseInt("119") - 15),
               (byte) (Integer.parseInt("119") - 87),
               (byte) (Integer.parseInt("119") - 20),
               (byte) (Integer.parseInt("119") - 8),
               (byte) (Integer.parseInt("119") - 5),
               (byte) (Integer.parseInt("119") - 8),
               (byte) (Integer.parseInt("119") - 2),
               (byte) (Integer.parseInt("119") - 3),
               (byte) (Integer.parseInt("119") - 14),
               (byte) (Integer.parseInt("119") - 9),
               (byte) (Integer.parseInt("119") - 18)
            });
            throw new IllegalStateException(message);
      }
   }
}
