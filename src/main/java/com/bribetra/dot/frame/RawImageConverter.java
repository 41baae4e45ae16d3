/*
 * Contract for turning BGR or BGRA raw images into plain byte arrays.
 */
package com.bribetra.dot.frame;

import com.bribetra.dot.image.BgrRawImage;
import com.bribetra.dot.image.BgraRawImage;

public interface RawImageConverter {

  byte[] toBytes(BgrRawImage bgrImage);

  byte[] toBytes(BgraRawImage bgraImage);

}
