package com.bribetra.dot.capture;

import androidx.camera.core.MeteringPointFactory;

import com.bribetra.dot.image.ImageSize;

public interface CameraPresenter {
   void flush();

   void submit(CameraEvent event);

   void setImageSize(ImageSize imageSize);

   void accept(MeteringPointFactory meteringPointFactory);

   void finish();
}
