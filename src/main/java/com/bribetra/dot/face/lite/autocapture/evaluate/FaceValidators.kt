package com.bribetra.dot.face.lite.autocapture.evaluate

import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureFrameParameters
import com.bribetra.dot.face.lite.detection.FaceDetector
import kotlin.math.abs

private fun requireRatio(value: Double) = require(value in 0.0..1.0) { "'$value' must be within [0.0, 1.0]." }

/**
 * Base of the validators that judge one value of the detected face; a frame without a face fails.
 */
abstract class FaceValueValidator(
    final override val identifier: String,
    private val threshold: Double,
    private val isMinimum: Boolean,
) : FaceAutoCaptureDetectionValidator {
    init {
        requireRatio(threshold)
    }

    override val dependencyIdentifiers: Set<String> = setOf(FaceNotDetectedValidator.IDENTIFIER)

    protected abstract fun FaceDetector.Face.value(): Double

    override fun validate(parameters: FaceAutoCaptureFrameParameters): Boolean {
        val value = parameters.face?.value() ?: return false
        return if (isMinimum) value >= threshold else value <= threshold
    }
}

class FaceNotDetectedValidator : FaceAutoCaptureDetectionValidator {
    override val identifier: String = IDENTIFIER
    override val dependencyIdentifiers: Set<String> = setOf()

    override fun validate(parameters: FaceAutoCaptureFrameParameters): Boolean = parameters.face != null

    companion object {
        const val IDENTIFIER = "FACE_NOT_DETECTED"
    }
}

class ConfidenceTooLowValidator(threshold: Double) : FaceValueValidator("CONFIDENCE_TOO_LOW", threshold, true) {
    override fun FaceDetector.Face.value() = confidence
}

class SizeTooSmallValidator(threshold: Double) : FaceValueValidator("SIZE_TOO_SMALL", threshold, true) {
    override fun FaceDetector.Face.value() = position.sizeToImageShorterSideRatio
}

class SizeTooLargeValidator(threshold: Double) : FaceValueValidator("SIZE_TOO_LARGE", threshold, false) {
    override fun FaceDetector.Face.value() = position.sizeToImageShorterSideRatio
}

class BrightnessTooLowValidator(threshold: Double) : FaceValueValidator("BRIGHTNESS_TOO_LOW", threshold, true) {
    override fun FaceDetector.Face.value() = imageParameters.brightness
}

class BrightnessTooHighValidator(threshold: Double) : FaceValueValidator("BRIGHTNESS_TOO_HIGH", threshold, false) {
    override fun FaceDetector.Face.value() = imageParameters.brightness
}

class SharpnessTooLowValidator(threshold: Double) : FaceValueValidator("SHARPNESS_TOO_LOW", threshold, true) {
    override fun FaceDetector.Face.value() = imageParameters.sharpness
}

/**
 * Fails while the device is pitched more than the limit (degrees); a frame without tilt passes.
 */
class DevicePitchedValidator(private val maxPitchDegrees: Double) : FaceAutoCaptureDetectionValidator {
    init {
        require(maxPitchDegrees in 0.0..90.0) { "'$maxPitchDegrees' must be within [0.0, 90.0]." }
    }

    override val identifier: String = "DEVICE_PITCHED"
    override val dependencyIdentifiers: Set<String> = setOf()

    override fun validate(parameters: FaceAutoCaptureFrameParameters): Boolean =
        parameters.deviceTiltAngles?.let { abs(it.pitch) <= maxPitchDegrees } ?: true
}
