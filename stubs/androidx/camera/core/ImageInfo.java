/* Stand-in for CameraX (not served): rotation and timestamp of a frame. */
package androidx.camera.core;

public interface ImageInfo {
   int getRotationDegrees();

   long getTimestamp();
}
