/* Stand-in for CameraX (androidx.camera.core, not served): the ImageProxy members the capture code calls. */
package androidx.camera.core;

import android.graphics.Rect;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
   @Override
   void close();

   int getWidth();

   int getHeight();

   int getFormat();

   Rect getCropRect();

   PlaneProxy[] getPlanes();

   ImageInfo getImageInfo();

   interface PlaneProxy {
      int getRowStride();

      int getPixelStride();

      ByteBuffer getBuffer();
   }
}
