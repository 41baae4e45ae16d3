package com.bribetra.dot.capture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public interface CaptureController {
   void attach(Function0<Unit> supplier);

   boolean isRunning();

   void pause();

   void detach(Function0<Unit> supplier);

   void resume();

   void begin(Function0<Unit> supplier);

   void finish(Function0<Unit> supplier);

   // Default-argument helpers: bit 0 of mask selects the default (null), a non-null marker is rejected.
   public static final class Defaults {
      public static void attach(CaptureController capturecontroller, Function0<Unit> supplier, int mask, Object object) {
         if (object != null) {
            byte[] encoded = new byte[] {
               (byte) (Integer.parseInt("-115") + 198),
               (byte) (Integer.parseInt("-115") + 232),
               (byte) (Integer.parseInt("-115") + 227),
               (byte) (Integer.parseInt("-115") + 216),
               (byte) (Integer.parseInt("-115") + 229),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 214),
               (byte) (Integer.parseInt("-115") + 212),
               (byte) (Integer.parseInt("-115") + 223),
               (byte) (Integer.parseInt("-115") + 223),
               (byte) (Integer.parseInt("-115") + 230),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 234),
               (byte) (Integer.parseInt("-115") + 220),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 219),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 215),
               (byte) (Integer.parseInt("-115") + 216),
               (byte) (Integer.parseInt("-115") + 217),
               (byte) (Integer.parseInt("-115") + 212),
               (byte) (Integer.parseInt("-115") + 232),
               (byte) (Integer.parseInt("-115") + 223),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 212),
               (byte) (Integer.parseInt("-115") + 229),
               (byte) (Integer.parseInt("-115") + 218),
               (byte) (Integer.parseInt("-115") + 232),
               (byte) (Integer.parseInt("-115") + 224),
               (byte) (Integer.parseInt("-115") + 216),
               (byte) (Integer.parseInt("-115") + 225),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 230),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 225),
               (byte) (Integer.parseInt("-115") + 226),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 230),
               (byte) (Integer.parseInt("-115") + 232),
               (byte) (Integer.parseInt("-115") + 227),
               (byte) (Integer.parseInt("-115") + 227),
               (byte) (Integer.parseInt("-115") + 226),
               (byte) (Integer.parseInt("-115") + 229),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 216),
               (byte) (Integer.parseInt("-115") + 215),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 220),
               (byte) (Integer.parseInt("-115") + 225),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 219),
               (byte) (Integer.parseInt("-115") + 220),
               (byte) (Integer.parseInt("-115") + 230),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 212),
               (byte) (Integer.parseInt("-115") + 229),
               (byte) (Integer.parseInt("-115") + 218),
               (byte) (Integer.parseInt("-115") + 216),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 159),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 217),
               (byte) (Integer.parseInt("-115") + 232),
               (byte) (Integer.parseInt("-115") + 225),
               (byte) (Integer.parseInt("-115") + 214),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 220),
               (byte) (Integer.parseInt("-115") + 226),
               (byte) (Integer.parseInt("-115") + 225),
               (byte) (Integer.parseInt("-115") + 173),
               (byte) (Integer.parseInt("-115") + 147),
               (byte) (Integer.parseInt("-115") + 229),
               (byte) (Integer.parseInt("-115") + 216),
               (byte) (Integer.parseInt("-115") + 228),
               (byte) (Integer.parseInt("-115") + 232),
               (byte) (Integer.parseInt("-115") + 216),
               (byte) (Integer.parseInt("-115") + 230),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 198),
               (byte) (Integer.parseInt("-115") + 231),
               (byte) (Integer.parseInt("-115") + 212),
               (byte) (Integer.parseInt("-115") + 229),
               (byte) (Integer.parseInt("-115") + 231)
            };
            String message = StringsKt.decodeToString(encoded);
            throw new UnsupportedOperationException(message);
         } else {
            if ((mask & 1) != 0) {
               supplier = null;
            }

            capturecontroller.attach(supplier);
         }
      }

      public static void begin(CaptureController capturecontroller, Function0<Unit> supplier, int mask, Object object) {
         if (object != null) {
            byte[] encoded = new byte[] {
               (byte) (Integer.parseInt("-34") + 117),
               (byte) (Integer.parseInt("-34") + 151),
               (byte) (Integer.parseInt("-34") + 146),
               (byte) (Integer.parseInt("-34") + 135),
               (byte) (Integer.parseInt("-34") + 148),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 133),
               (byte) (Integer.parseInt("-34") + 131),
               (byte) (Integer.parseInt("-34") + 142),
               (byte) (Integer.parseInt("-34") + 142),
               (byte) (Integer.parseInt("-34") + 149),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 153),
               (byte) (Integer.parseInt("-34") + 139),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 138),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 134),
               (byte) (Integer.parseInt("-34") + 135),
               (byte) (Integer.parseInt("-34") + 136),
               (byte) (Integer.parseInt("-34") + 131),
               (byte) (Integer.parseInt("-34") + 151),
               (byte) (Integer.parseInt("-34") + 142),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 131),
               (byte) (Integer.parseInt("-34") + 148),
               (byte) (Integer.parseInt("-34") + 137),
               (byte) (Integer.parseInt("-34") + 151),
               (byte) (Integer.parseInt("-34") + 143),
               (byte) (Integer.parseInt("-34") + 135),
               (byte) (Integer.parseInt("-34") + 144),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 149),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 144),
               (byte) (Integer.parseInt("-34") + 145),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 149),
               (byte) (Integer.parseInt("-34") + 151),
               (byte) (Integer.parseInt("-34") + 146),
               (byte) (Integer.parseInt("-34") + 146),
               (byte) (Integer.parseInt("-34") + 145),
               (byte) (Integer.parseInt("-34") + 148),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 135),
               (byte) (Integer.parseInt("-34") + 134),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 139),
               (byte) (Integer.parseInt("-34") + 144),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 138),
               (byte) (Integer.parseInt("-34") + 139),
               (byte) (Integer.parseInt("-34") + 149),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 131),
               (byte) (Integer.parseInt("-34") + 148),
               (byte) (Integer.parseInt("-34") + 137),
               (byte) (Integer.parseInt("-34") + 135),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 78),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 136),
               (byte) (Integer.parseInt("-34") + 151),
               (byte) (Integer.parseInt("-34") + 144),
               (byte) (Integer.parseInt("-34") + 133),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 139),
               (byte) (Integer.parseInt("-34") + 145),
               (byte) (Integer.parseInt("-34") + 144),
               (byte) (Integer.parseInt("-34") + 92),
               (byte) (Integer.parseInt("-34") + 66),
               (byte) (Integer.parseInt("-34") + 148),
               (byte) (Integer.parseInt("-34") + 135),
               (byte) (Integer.parseInt("-34") + 147),
               (byte) (Integer.parseInt("-34") + 151),
               (byte) (Integer.parseInt("-34") + 135),
               (byte) (Integer.parseInt("-34") + 149),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 117),
               (byte) (Integer.parseInt("-34") + 150),
               (byte) (Integer.parseInt("-34") + 145),
               (byte) (Integer.parseInt("-34") + 146)
            };
            String message = StringsKt.decodeToString(encoded);
            throw new UnsupportedOperationException(message);
         } else {
            if ((mask & 1) != 0) {
               supplier = null;
            }

           capturecontroller.begin(supplier);;
         }
      }
   }
}
