package com.bribetra.dot.capture;

import android.hardware.camera2.TotalCaptureResult;

import y.Z_2;

public interface CaptureCallback {
   void onReady();

   void onCaptureCompleted(TotalCaptureResult result);

   void onFailure(CameraSettings settings);

   void onFrame(Z_2 image);

   void onCancelled(CameraSettings settings);
}
