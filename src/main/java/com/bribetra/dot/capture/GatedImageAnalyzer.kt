package com.bribetra.dot.capture

import android.graphics.Matrix
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * ImageAnalysis.Analyzer that gates frame processing. While [enabled] is false incoming frames
 * are closed without invoking the wrapped analyzer. Set [enabled] to true to pass frames on.
 */
class GatedImageAnalyzer(
    private val delegate: ImageAnalysis.Analyzer
) : ImageAnalysis.Analyzer {

    var enabled: Boolean = false

    override fun analyze(image: ImageProxy) {
        if (enabled) {
            delegate.analyze(image)
        } else {
            image.close()
        }
    }

    override fun updateTransform(matrix: Matrix?) = Unit

    override fun getDefaultTargetResolution(): Size? = null

    override fun getTargetCoordinateSystem(): Int = ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL
}
