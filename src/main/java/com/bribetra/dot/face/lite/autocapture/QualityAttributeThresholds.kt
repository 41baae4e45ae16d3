package com.bribetra.dot.face.lite.autocapture

import com.bribetra.dot.face.lite.autocapture.evaluate.BrightnessTooHighValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.BrightnessTooLowValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.ConfidenceTooLowValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.DevicePitchedValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.FaceAutoCaptureDetectionValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.FaceNotDetectedValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.SharpnessTooLowValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.SizeTooLargeValidator
import com.bribetra.dot.face.lite.autocapture.evaluate.SizeTooSmallValidator
import java.io.Serializable

/**
 * Quality limits a face must meet before it is captured; a null limit is not checked.
 * Sizes are the face size relative to the image's shorter side; pitch is in degrees.
 */
data class QualityAttributeThresholds @JvmOverloads constructor(
    val minConfidence: Double? = null,
    val minFaceSizeRatio: Double? = null,
    val maxFaceSizeRatio: Double? = null,
    val minBrightness: Double? = null,
    val maxBrightness: Double? = null,
    val minSharpness: Double? = null,
    val maxDevicePitchDegrees: Double? = null,
) : Serializable {

    /**
     * The validators for these limits; the face-presence validator always comes first.
     */
    fun createValidators(): List<FaceAutoCaptureDetectionValidator> = listOfNotNull(
        FaceNotDetectedValidator(),
        minConfidence?.let(::ConfidenceTooLowValidator),
        minFaceSizeRatio?.let(::SizeTooSmallValidator),
        maxFaceSizeRatio?.let(::SizeTooLargeValidator),
        minBrightness?.let(::BrightnessTooLowValidator),
        maxBrightness?.let(::BrightnessTooHighValidator),
        minSharpness?.let(::SharpnessTooLowValidator),
        maxDevicePitchDegrees?.let(::DevicePitchedValidator),
    )
}

object QualityAttributeThresholdPresets {

    @JvmStatic
    val standard: QualityAttributeThresholds = QualityAttributeThresholds(
        minConfidence = 0.5,
        minFaceSizeRatio = 0.15,
        maxFaceSizeRatio = 0.6,
        minBrightness = 0.25,
        maxBrightness = 0.9,
        minSharpness = 0.2,
        maxDevicePitchDegrees = 20.0,
    )
}
