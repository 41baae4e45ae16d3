package com.bribetra.dot.capture;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageProxy;

public interface FrameAnalyzer extends ExtendedAnalyzer {
   @Override
   default Size getDefaultTargetResolution() {
      return null;
   }

   @Override
   default int getTargetCoordinateSystem() {
      return 0;
   }

   @Override
   default void updateTransform(Matrix matrix) {}

   void stop();

   @Override
   void analyze(ImageProxy image);
}
