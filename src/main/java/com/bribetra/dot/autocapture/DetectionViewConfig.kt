/*
 * Groups a detection view with the camera facing and the mirroring flag it is shown with.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.document.autocapture.ui.DetectionView

internal class DetectionViewConfig(
    val view: DetectionView,
    val facing: CameraFacing,
    val mirrored: Boolean
)
