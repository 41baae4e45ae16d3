/* Stand-in for CameraX (not served): only handed on by the capture code. */
package androidx.camera.core

abstract class MeteringPointFactory
