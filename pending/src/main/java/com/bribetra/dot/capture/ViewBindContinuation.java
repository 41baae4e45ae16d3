package com.bribetra.dot.capture;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;

public final class ViewBindContinuation extends c5.c_2 {
   public CameraConfiguration config;
   public Object firstArg;
   public final CameraStarter starter;
   public int stateBits;
   public CameraStarter pipeline;
   public androidx.lifecycle.A_2 lifecycleOwner;
   public Executor executor;
   public Object secondArg;
   public PreviewView previewView;
   public Object result;
   public GatedImageAnalyzer session;

   public ViewBindContinuation(CameraStarter starter, c5.c_2 continuation) {
      super(continuation);
      this.starter = starter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.starter.bind(null, null, null, null, null, null, null, this);
   }
}
