/* Stand-in for CameraX (not served): base of the use cases. */
package androidx.camera.core;

public abstract class UseCase {
}
