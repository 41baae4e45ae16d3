package com.bribetra.dot.capture;

import com.bribetra.dot.image.ImageSize;

public interface CameraPresenter {
   void flush();

   void submit(CameraEvent event);

   void setImageSize(ImageSize imageSize);

   void accept(y.e0_2 template);

   void finish();
}
