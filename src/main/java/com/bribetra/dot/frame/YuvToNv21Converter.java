/*
 * Contract for producing an Nv21Image from an ImageProxy capture object.
 */
package com.bribetra.dot.frame;

import com.bribetra.dot.image.Nv21Image;

import androidx.camera.core.ImageProxy;

public interface YuvToNv21Converter {

  Nv21Image toNv21(ImageProxy captureInfo);

}
