package com.bribetra.dot.capture

import android.graphics.Matrix
import android.util.Size
import java.util.concurrent.Executor
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineScope

internal abstract class BaseAnalyzer(
    captureController: CaptureController,
    scope: CoroutineScope,
    executor: Executor
) : BaseCaptureProcessor(captureController, scope, executor), FrameAnalyzer {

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

    abstract override fun analyze(image: ImageProxy)
}
