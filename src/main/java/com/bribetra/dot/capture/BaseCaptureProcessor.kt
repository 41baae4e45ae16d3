package com.bribetra.dot.capture

import android.graphics.Matrix
import android.hardware.camera2.TotalCaptureResult
import android.util.Size
import androidx.camera.core.ImageProxy
import com.bribetra.dot.core.geometry.TiltAngles
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

/**
 * Base implementation for capture processors.
 *
 * Manages the lifecycle state ([FrameSpec]) and provides convenience methods
 * for frame dispatching, result caching, and state transitions. Concrete subclasses
 * implement the pipeline-specific portions.
 *
 * @param dispatcher the registry frames are dispatched to.
 * @param scope the coroutine scope.
 * @param executor the executor exposed by this processor.
 */
internal abstract class BaseCaptureProcessor(
    val dispatcher: CaptureController,
    val scope: CoroutineScope,
    private val executor: Executor,
) : ExtendedAnalyzer {

    override fun getExecutor(): Executor = executor

    @Volatile
    var captureResult: TotalCaptureResult? = null

    @Volatile
    var tiltAngles: TiltAngles? = null

    @Volatile
    lateinit var state: FrameSpec

    abstract fun prepare()
    abstract override fun analyze(frame: ImageProxy)
    override fun onTiltAngles(angles: TiltAngles) {
        if (dispatcher.isRunning()) tiltAngles = angles
    }

    override fun dispatchFrame(frame: () -> Unit) {
        dispatcher.attach(frame)
    }

    override fun updateState(newState: FrameSpec) {
        state = newState
    }

    override fun getTargetCoordinateSystem(): Int = 0

    override fun getDefaultTargetResolution(): Size? = null

    override fun updateTransform(matrix: Matrix?) {}
    override fun start() {
        dispatcher.begin(StopCaptureAction(this))
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
        if (dispatcher.isRunning()) captureResult = result
    }
}
