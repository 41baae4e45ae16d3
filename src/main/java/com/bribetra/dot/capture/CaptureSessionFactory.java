package com.bribetra.dot.capture;

import com.bribetra.dot.core.geometry.RectangleDouble;
import com.bribetra.dot.crypto.SessionFactory3;

public final class CaptureSessionFactory {
   public static final CaptureSessionFactory INSTANCE = new CaptureSessionFactory();
   private static final int TIMEOUT_MS = 1200;

   private CaptureSessionFactory() {
   }

   public final FrameCapturer createSession(String cameraId, FrameSpec frameSpec, RectangleDouble cropRegion) {
      return new SchedulerImpl(new Repository(cameraId, frameSpec, cropRegion, new HistoryBuffer<>(), new FrameHolder(SessionFactory3.INSTANCE.create())));
   }
}
