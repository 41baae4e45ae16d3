/*
 * Holds a partial preview request as the state machine's current callback. Each setter installs a
 * copy with one more field filled. flush either launches the preview once size, target and
 * metering factory are all set, or hands the request to ImageProcessingStep.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize

internal data class SettingsUpdate(
    val host: CameraStateMachine, val request: PartialPreviewConfig
) : CameraPresenter {
    override fun setImageSize(size: ImageSize?) {
        // Updates replace the host's callback with a new immutable instance instead of changing
        // this one.
        host.setCallback(SettingsUpdate(host, request.copy(size = size)))
    }

    override fun submit(event: CameraEvent) {
        host.setCallback(SettingsUpdate(host, request.copy(target = event)))
    }

    override fun accept(meteringPointFactory: androidx.camera.core.MeteringPointFactory?) {
        host.setCallback(SettingsUpdate(host, request.copy(meteringPointFactory = meteringPointFactory)))
    }

    override fun flush() {
        // The non-null assertions below rely on isComplete meaning that all three fields are set.
        if (request.isComplete) {
            val size = request.size!!
            val event = request.target!!
            val meteringPointFactory = request.meteringPointFactory!!
            PreviewLauncher.launch(host, CameraSettings(size, event, meteringPointFactory))
        } else {
            host.setCallback(ImageProcessingStep(host, request))
        }
    }

    override fun finish() {
        // Dispatches Stopped however much of the request has been filled.
        host.dispatch(Stopped)
    }

    override fun toString(): String {
        return String(byteArrayOf())
    }
}
