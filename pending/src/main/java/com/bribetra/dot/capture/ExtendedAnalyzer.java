package com.bribetra.dot.capture;

import android.graphics.Matrix;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;

import com.bribetra.dot.core.geometry.TiltAngles;

import java.util.concurrent.Executor;

import y.C_2;
import y.Z_2;

public interface ExtendedAnalyzer extends C_2 {
   @Override
   default Size getDefaultTargetResolution() {
      return null;
   }

   default int getTargetCoordinateSystem() {
      return 0;
   }

   default void updateTransform(Matrix matrix) {}

   void onCaptureResult(TotalCaptureResult result);

   void updateState(FrameSpec frameSpec);

   void onTiltAngles(TiltAngles tiltAngles);

   void dispatchFrame(k5.a_2 supplier);

   @Override
   void analyze(Z_2 image);

   void start();

   Executor getExecutor();
}
