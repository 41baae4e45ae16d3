package com.bribetra.dot.capture2

import com.bribetra.dot.camera.CameraPreviewScaleType

internal object PreviewScaleMapper {
    fun map(scaleType: CameraPreviewScaleType): PreviewCalculator = PreviewRegionCalculator(scaleType)
}
