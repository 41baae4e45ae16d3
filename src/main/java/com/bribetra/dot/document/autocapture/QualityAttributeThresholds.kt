package com.bribetra.dot.document.autocapture

import com.bribetra.dot.core.validation.IntervalDouble
import java.io.Serializable

/**
 * Thresholds of the image quality attributes that the validators compare against.
 *
 * @property minConfidence The minimum detection confidence of the document.
 * @property minSizeRatio The minimum shortest document edge relative to the image's shorter side.
 * @property minSharpness The minimum sharpness of the document.
 * @property brightnessInterval The brightness range of the document.
 * @property maxHotspotsScore The maximum hotspots score of the document.
 */
data class QualityAttributeThresholds(
    val minConfidence: Double,
    val minSizeRatio: Double,
    val minSharpness: Double,
    val brightnessInterval: IntervalDouble,
    val maxHotspotsScore: Double,
) : Serializable

object QualityAttributeThresholdPresets {
    @JvmStatic
    fun getStandard() = QualityAttributeThresholds(
        minConfidence = 0.9,
        minSizeRatio = 0.43,
        minSharpness = 0.65,
        brightnessInterval = IntervalDouble(0.25, 0.9),
        maxHotspotsScore = 0.008,
    )
}
