package com.bribetra.dot.camera

import androidx.camera.view.PreviewView

/** How the camera preview fills its view: FIT shows the whole frame, FILL crops it to the view. */
enum class CameraPreviewScaleType(internal val cameraXScaleType: PreviewView.ScaleType) {
    FIT(PreviewView.ScaleType.FIT_CENTER),
    FILL(PreviewView.ScaleType.FILL_CENTER),
}
