package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize

// Takes the preview view's size once the fragment is attached and the view has been laid out.
internal class PreviewSizeCoroutine(private val state: CameraPreviewFragment) {

    suspend fun runInScope() {
        state.context ?: return
        val previewView = state.previewView
        if (previewView.width > 0 && previewView.height > 0) {
            state.updateImageSize(ImageSize(previewView.width, previewView.height))
            state.applyPreviewSize()
        }
    }
}
