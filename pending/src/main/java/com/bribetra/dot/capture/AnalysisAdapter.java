package com.bribetra.dot.capture;

import y.C_2;
import y.Z_2;

public final class AnalysisAdapter implements C_2, d.b_2 {
   public final CameraPreviewFragment target;

   public AnalysisAdapter(CameraPreviewFragment target) {
      this.target = target;
   }

   @Override
   public void analyze(Z_2 image) {
      CameraPreviewFragment.onCameraStateUpdate(this.target, image);
   }

   @Override
   public void b(Object result) {
      boolean granted = (Boolean) result;
      CameraPreviewFragment.onCameraPermissionResult(this.target, granted);
   }
}
