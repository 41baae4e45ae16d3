package com.bribetra.dot.capture;

import com.bribetra.dot.camera.CameraPreviewScaleType;
import com.bribetra.dot.core.geometry.RectangleDouble;
import com.bribetra.dot.image.ImageSize;

public interface PreviewRectMapper {
   RectangleDouble mapToPreview(ImageSize imageSize, ImageSize previewSize, CameraPreviewScaleType scaleType);
}
