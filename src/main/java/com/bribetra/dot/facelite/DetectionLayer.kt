package com.bribetra.dot.facelite

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.face.commons.ui.DetectionView

class DetectionLayer(
    val view: DetectionView,
    val cameraFacing: CameraFacing,
    val visible: Boolean
) {
    var bounds: RectangleDouble? = null
}
