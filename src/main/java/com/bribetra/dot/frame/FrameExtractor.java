/*
 * Contract for deriving CaptureOptions from an ImageProxy, optionally given document coordinate and camera
 * frame sizes.
 */
package com.bribetra.dot.frame;

import com.bribetra.dot.core.geometry.PointInt;
import com.bribetra.dot.image.ImageSize;

import androidx.camera.core.ImageProxy;

public interface FrameExtractor {

  CaptureOptions extract(PointInt documentCoordinateSystemSize, ImageSize cameraFrameSize, ImageProxy captureInfo);

  CaptureOptions extract(ImageProxy captureInfo);

}
