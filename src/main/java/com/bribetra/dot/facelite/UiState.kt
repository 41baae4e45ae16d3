package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.DeviceInfoSource
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureResult

sealed class UiState {
    object Stopped : UiState()

    data class Update(
        val layout: Layout,
        val phase: Phase,
        val detection: FaceAutoCaptureDetection?,
        val result: FaceAutoCaptureResult?
    ) : UiState()

    /**
     * Where the view shows the image ([detectionRegion], normalised image coordinates) and the
     * placeholder circle's diameter relative to the view width ([placeholderState]).
     */
    data class Layout(val detectionRegion: RectangleDouble, val placeholderState: Double) {
        companion object {
            fun of(source: DeviceInfoSource) = Layout(
                source.viewRect,
                source.faceTargetSize * minOf(source.size.width, source.size.height) /
                    (source.viewRect.calculateWidth() * source.size.width)
            )
        }
    }
}
