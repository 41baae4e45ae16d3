package com.bribetra.dot.capture;

public final class DispatchRunnable implements Runnable {
   public final int mode;
   public final CaptureController2 owner;

   public DispatchRunnable(CaptureController2 owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            CaptureController2.forwardStart(this.owner);
            break;
         default:
            CaptureController2.forwardFinish(this.owner);
      }

   }
}
