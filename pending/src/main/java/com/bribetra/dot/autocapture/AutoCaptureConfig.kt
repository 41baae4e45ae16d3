package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.MrzValidation
import com.bribetra.dot.document.autocapture.QualityAttributeThresholds
import com.bribetra.dot.document.autocapture.ValidationMode

internal class AutoCaptureConfig(
    val mode: ValidationMode,
    val thresholds: QualityAttributeThresholds,
    val mrzValidation: MrzValidation,
    val frameCount: Int,
    val retryCount: Int,
    val name: String?
)
