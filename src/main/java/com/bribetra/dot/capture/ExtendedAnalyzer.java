package com.bribetra.dot.capture;

import android.graphics.Matrix;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;

import com.bribetra.dot.core.geometry.TiltAngles;

import java.util.concurrent.Executor;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExtendedAnalyzer extends ImageAnalysis.Analyzer {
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

   void dispatchFrame(Function0<Unit> supplier);

   @Override
   void analyze(ImageProxy image);

   void start();

   Executor getExecutor();
}
