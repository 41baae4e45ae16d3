package com.bribetra.dot.capture

// Body of the torch binding coroutine; requires the fragment's camera to be initialized.
internal class TorchBindingCoroutine(private val state: CameraPreviewFragment) {

    suspend fun runInScope() {
        state.camera.a().a()
    }
}
