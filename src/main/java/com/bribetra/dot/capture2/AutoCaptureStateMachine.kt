/*
 * Declares a generic auto-capture state machine over image, face, detection and result types. It
 * exposes four named detection states and the current one, holds the latest frame sample and
 * image, runs one detection step per input, and can be reset. As an AutoCloseable, it can be
 * released with close() or use.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.frame.CaptureOptions

internal interface AutoCaptureStateMachine<IMAGE, FACE, DETECTION, RESULT> : AutoCloseable {
    val initialState: AutoCaptureDetection<IMAGE, DETECTION, RESULT>
    val trackingState: AutoCaptureDetection<IMAGE, DETECTION, RESULT>
    val detectingState: AutoCaptureDetection<IMAGE, DETECTION, RESULT>
    val finalState: AutoCaptureDetection<IMAGE, DETECTION, RESULT>

    val frame: FrameSample<IMAGE, FACE>
    val image: IMAGE?
    val currentState: AutoCaptureDetection<IMAGE, DETECTION, RESULT>

    /**
     * Sets a new state of the pipeline.
     */
    fun setListener(listener: AutoCaptureDetection<IMAGE, DETECTION, RESULT>)

    /**
     * Replaces the stored frame sample that the frame property returns.
     */
    fun setFrame(frame: FrameSample<IMAGE, FACE>)
    fun setImage(image: IMAGE)

    /**
     * Returns result of the detection step
     */
    @Throws(Exception::class)
    fun detect(input: DetectionStep.AutoCaptureInput<IMAGE>): DetectionStep.AutoCaptureResult<DETECTION, RESULT>

    fun reset()

    /**
     * Bundles one image with its face and optional capture options; metadata may be null.
     */
    data class FrameSample<IMAGE, FACE>(
        val image: IMAGE,
        val face: FACE,
        val metadata: CaptureOptions?,
    )
}
