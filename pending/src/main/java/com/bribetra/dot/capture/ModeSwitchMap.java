package com.bribetra.dot.capture;

import com.bribetra.dot.crypto.CaptureMode;

// Maps CaptureMode ordinals to switch case indices.
public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$com$bribetra$dot$crypto$CaptureMode;

   static {
      int[] ordinals = new int[CaptureMode.values().length];
      try {
         ordinals[CaptureMode.FIRST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CaptureMode.SECOND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CaptureMode.THIRD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CaptureMode.FIFTH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$bribetra$dot$crypto$CaptureMode = ordinals;
   }
}
