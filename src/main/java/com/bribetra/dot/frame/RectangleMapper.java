/*
 * Contract for mapping a rectangle expressed against a given source image size.
 */
package com.bribetra.dot.frame;

import com.bribetra.dot.core.geometry.RectangleDouble;
import com.bribetra.dot.image.ImageSize;

public interface RectangleMapper {

  RectangleDouble mapRectangle(ImageSize sourceSize, RectangleDouble rectangle);

}
