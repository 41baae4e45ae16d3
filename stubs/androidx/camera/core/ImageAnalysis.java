/* Stand-in for CameraX (not served): the analysis use case; the bound stand-in camera feeds its analyzer. */
package androidx.camera.core;

import android.graphics.Matrix;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
   public static final int COORDINATE_SYSTEM_ORIGINAL = 0;
   public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

   public final ResolutionSelector resolutionSelector;
   public final CameraCaptureSession.CaptureCallback sessionCaptureCallback;
   public volatile Executor executor;
   public volatile Analyzer analyzer;
   public volatile ResolutionInfo resolutionInfo;

   ImageAnalysis(Builder builder) {
      resolutionSelector = builder.resolutionSelector;
      sessionCaptureCallback = builder.sessionCaptureCallback;
   }

   public void setAnalyzer(Executor executor, Analyzer analyzer) {
      this.executor = executor;
      this.analyzer = analyzer;
   }

   public void clearAnalyzer() {
      analyzer = null;
   }

   public ResolutionInfo getResolutionInfo() {
      return resolutionInfo;
   }

   public interface Analyzer {
      void analyze(ImageProxy image);

      default Size getDefaultTargetResolution() {
         return null;
      }

      default int getTargetCoordinateSystem() {
         return COORDINATE_SYSTEM_ORIGINAL;
      }

      default void updateTransform(Matrix matrix) {}
   }

   public static final class Builder {
      ResolutionSelector resolutionSelector;
      /** Set through Camera2Interop.Extender. */
      public CameraCaptureSession.CaptureCallback sessionCaptureCallback;

      public Builder setBackpressureStrategy(int strategy) {
         return this;
      }

      public Builder setResolutionSelector(ResolutionSelector selector) {
         resolutionSelector = selector;
         return this;
      }

      public ImageAnalysis build() {
         return new ImageAnalysis(this);
      }
   }
}
