package com.bribetra.dot.capture;

public interface CaptureUiHandler {
   void execute(Runnable runnable);
}
