package com.bribetra.dot.capture;

import android.os.Build;

import androidx.camera.view.PreviewView;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class PreviewScaler {
   private static final float MIN_SCALE = 0.75F;

   static {
      int offset = Integer.parseInt("-51");
      Integer.parseInt(StringsKt.decodeToString(new byte[] {(byte) (offset + 104), (byte) (offset + 105)}));
      StringsKt.decodeToString(new byte[] {});
      Integer.parseInt("-90");
      int emptyOffset = Integer.parseInt("-90");
      byte repeated = (byte) (emptyOffset + 137);
      StringsKt.decodeToString(new byte[] {(byte) (emptyOffset + 147), (byte) (emptyOffset + 146), (byte) (emptyOffset + 121),
            (byte) (emptyOffset + 156), repeated, (byte) (emptyOffset + 144), (byte) (emptyOffset + 152), repeated});
   }

   // Squeezes the preview along one axis on matching devices, depending on the rotation.
   public static void applyScale(PreviewView view, int rotation) {
      byte[] encodedDevice = new byte[] {
         (byte) (Integer.parseInt("-123") + 202),
         (byte) (Integer.parseInt("-123") + 201),
         (byte) (Integer.parseInt("-123") + 176),
         (byte) (Integer.parseInt("-123") + 211),
         (byte) (Integer.parseInt("-123") + 192),
         (byte) (Integer.parseInt("-123") + 199),
         (byte) (Integer.parseInt("-123") + 207),
         (byte) (Integer.parseInt("-123") + 192)
      };
      String device = StringsKt.decodeToString(encodedDevice);
      boolean deviceMatches;
      if (device.equals(Build.DEVICE.toUpperCase(Locale.ENGLISH)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         deviceMatches = true;
      } else {
         deviceMatches = false;
      }

      Integer.parseInt("71");
      String otherDevice = StringsKt.decodeToString(new byte[] {});
      boolean needsScale;
      if (deviceMatches || otherDevice.equals(Build.DEVICE.toUpperCase(Locale.ENGLISH))) {
         needsScale = true;
      } else {
         needsScale = false;
      }

      if (needsScale) {
         if (rotation != 1 && rotation != 3) {
            view.setScaleY(MIN_SCALE);
         } else {
            view.setScaleX(MIN_SCALE);
         }

      }
   }
}
