/* Stand-in for CameraX (not served): the resolution and rotation an analysis stream was bound with. */
package androidx.camera.core

import android.util.Size

class ResolutionInfo(val resolution: Size, val rotationDegrees: Int)
