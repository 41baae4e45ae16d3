package com.bribetra.dot.autocapture

import com.bribetra.dot.capture.CameraSettings
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureController
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import androidx.camera.core.ImageProxy

/**
 * A state of the auto-capture state machine, told of the camera's events: started with
 * [settings], stopped, a capture requested, a frame.
 */
internal interface AutoCaptureStateHandler {
    fun start(settings: CameraSettings)

    fun stop()

    fun reset()

    fun onFrame(frame: ImageProxy)
}

/**
 * Turns samples into detections and results.
 */
internal interface AutoCapturePipeline : AutoCloseable {
    fun process(sample: AutoCaptureSample): DocumentAutoCaptureController.ProcessingResult

    fun buildResult(detection: DocumentAutoCaptureDetection, frame: ImageProxy?): DocumentAutoCaptureResult
}

internal typealias AutoCaptureResultMapper = AutoCapturePipeline
