/*
 * Contract for deriving CaptureOptions from a Z_2, optionally given document coordinate and camera
 * frame sizes.
 */
package com.bribetra.dot.frame;

import com.bribetra.dot.core.geometry.PointInt;
import com.bribetra.dot.image.ImageSize;

import y.Z_2;

public interface FrameExtractor {

  CaptureOptions extract(PointInt documentCoordinateSystemSize, ImageSize cameraFrameSize, Z_2 captureInfo);

  CaptureOptions extract(Z_2 captureInfo);

}
