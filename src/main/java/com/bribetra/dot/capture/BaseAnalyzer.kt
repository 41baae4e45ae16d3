package com.bribetra.dot.capture

import android.graphics.Matrix
import android.util.Size
import java.util.concurrent.Executor
import androidx.camera.core.ImageProxy as Z_2
import kotlinx.coroutines.CoroutineScope as t_2

internal abstract class BaseAnalyzer(
    captureController: CaptureController,
    frameSource: t_2,
    executor: Executor
) : BaseCaptureProcessor(captureController, frameSource, executor), FrameAnalyzer {

    abstract fun onReady()

    override fun stop() {
        dispatcher.detach {
            onReady()
        }
    }

    override fun getTargetCoordinateSystem(): Int = 0

    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    override fun updateTransform(matrix: Matrix?) = Unit

    abstract override fun analyze(image: Z_2)
}
