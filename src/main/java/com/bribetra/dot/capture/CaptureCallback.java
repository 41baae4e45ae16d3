package com.bribetra.dot.capture;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.ImageProxy;

public interface CaptureCallback {
   void onReady();

   void onCaptureCompleted(TotalCaptureResult result);

   void onResult(CameraSettings settings);

   void onFrame(ImageProxy image);

   void onCancelled(CameraSettings settings);
}
