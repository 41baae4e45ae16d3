/*
 * Builds an NV21 image from a multi-plane capture. toNv21 takes the size and rotation from the
 * capture, then copyPlanes walks each plane row by row from the crop origin. Luma bytes are
 * written contiguously, and the two chroma planes go into alternating slots after them.
 */
package com.bribetra.dot.frame;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import com.bribetra.dot.image.ImageRotation;
import com.bribetra.dot.image.ImageSize;
import com.bribetra.dot.image.Nv21Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.camera.core.ImageProxy;

public class DefaultYuvToNv21Converter implements YuvToNv21Converter {

  // Copies the cropped Y, U and V planes into a single NV21 byte array (Y followed by interleaved V/U).
  private byte[] copyPlanes(final ImageProxy captureInfo) {
    final Rect cropRect = captureInfo.getCropRect();
    final int format = captureInfo.getFormat();
    final int width = cropRect.width();
    final int height = cropRect.height();
    final ImageProxy.PlaneProxy[] planes = captureInfo.getPlanes();
    // The output length comes from the format's bits per pixel; for a 12-bit format a 4x2 crop
    // gives 4*2*12/8 = 12 bytes.
    final byte[] output = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
    int channelOffset = 0;
    int outputStride = 1;
    byte[] tmpBuffer = new byte[planes[0].getRowStride()];
    for (int i = 0; i < planes.length; i++) {
      switch (i) {
        case 0:
          channelOffset = 0;
          outputStride = 1;
          break;
        // With a 4x2 crop, plane 1 lands at bytes 9 and 11 and plane 2 at bytes 8 and 10, after
        // the 8 luma bytes.
        case 1:
          channelOffset = width * height + 1;
          outputStride = 2;
          break;
        case 2:
          channelOffset = width * height;
          outputStride = 2;
          break;
      }
      final ByteBuffer buffer = planes[i].getBuffer();
      final int rowStride = planes[i].getRowStride();
      final int pixelStride = planes[i].getPixelStride();
      // Planes after the first are read at half the width, height and crop offset.
      final int shift = (i == 0) ? 0 : 1;
      final int w = width >> shift;
      final int h = height >> shift;
      ((Buffer) buffer).position(rowStride * (cropRect.top >> shift) + pixelStride * (cropRect.left >> shift));
      for (int row = 0; row < h; row++) {
        final int length;
        // Bulk copy is possible only for the first plane, and only when its samples are packed.
        if (pixelStride == 1 && outputStride == 1) {
          length = w;
          buffer.get(output, channelOffset, length);
          channelOffset += length;
        } else {
          // Reads only through the last sample needed, not the trailing bytes of the row.
          length = (w - 1) * pixelStride + 1;
          buffer.get(tmpBuffer, 0, length);
          for (int col = 0; col < w; col++) {
            output[channelOffset] = tmpBuffer[col * pixelStride];
            channelOffset += outputStride;
          }
        }
        // Skipping the advance after the last row keeps position from moving past the buffer's
        // limit, which Buffer.position rejects.
        if (row < h - 1) {
          ((Buffer) buffer).position(buffer.position() + rowStride - length);
        }
      }
    }
    return output;
  }

  @Override
  public Nv21Image toNv21(final ImageProxy captureInfo) {

    final ImageSize size = new ImageSize(captureInfo.getCropRect().width(), captureInfo.getCropRect().height());

    final ImageRotation rotation = ImageRotation.of(captureInfo.getImageInfo().getRotationDegrees());

    final byte[] pixels = copyPlanes(captureInfo);

    return new Nv21Image(size, rotation, pixels);
  }

}
