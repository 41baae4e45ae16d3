package com.bribetra.dot.capture

import android.graphics.Matrix
import android.hardware.camera2.TotalCaptureResult
import android.util.Size
import camera.CaptureErrorInfo
import com.bribetra.dot.core.geometry.TiltAngles
import java.util.concurrent.Executor
import callback.Frame
import source.FrameSource

/**
 * Base implementation for capture processors.
 *
 * Manages the lifecycle state ([CaptureState]) and provides convenience methods
 * for frame dispatching, result caching, and state transitions. Concrete subclasses
 * implement the pipeline-specific portions.
 *
 * @param dispatcher the registry frames are dispatched to.
 * @param frameSource the frame source.
 * @param executor the executor exposed by this processor.
 */
internal abstract class BaseCaptureProcessor(
    val dispatcher: NativeCallRegistry,
    val frameSource: FrameSource,
    override val executor: Executor,
) : CaptureProcessor {

    @Volatile
    var captureResult: TotalCaptureResult? = null

    @Volatile
    var tiltAngles: TiltAngles? = null

    @Volatile
    lateinit var state: CaptureState

    abstract fun prepare()
    abstract override fun analyze(frame: CaptureErrorInfo)
    override fun onTiltAngles(angles: TiltAngles) {
        if (dispatcher.isReady()) tiltAngles = angles
    }

    override fun dispatchFrame(frame: Frame) {
        dispatcher.dispatch(frame)
    }

    override fun updateState(newState: CaptureState) {
        state = newState
    }

    override fun getTargetCoordinateSystem(): Int = 0

    override fun getDefaultTargetResolution(): Size? = null

    override fun updateTransform(matrix: Matrix?) {}
    override fun start() {
        dispatcher.submit(NativeRequest(this))
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
        if (dispatcher.isReady()) captureResult = result
    }
}
