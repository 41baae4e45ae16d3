package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.MrzValidation
import com.bribetra.dot.document.autocapture.QualityAttributeThresholds
import com.bribetra.dot.document.autocapture.ValidationMode
import com.bribetra.dot.document.autocapture.evaluate.BrightnessTooHighValidator
import com.bribetra.dot.document.autocapture.evaluate.BrightnessTooLowValidator
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureDetectionValidator
import com.bribetra.dot.document.autocapture.evaluate.DocumentNotDetectedValidator
import com.bribetra.dot.document.autocapture.evaluate.DocumentOutOfBoundsValidator
import com.bribetra.dot.document.autocapture.evaluate.HotspotsScoreTooHighValidator
import com.bribetra.dot.document.autocapture.evaluate.MrzNotValidValidator
import com.bribetra.dot.document.autocapture.evaluate.SharpnessTooLowValidator
import com.bribetra.dot.document.autocapture.evaluate.SizeTooSmallValidator
import com.bribetra.dot.mrzpresence.MrzPresenceChecker

/**
 * The validators a capture applies, in the order their instructions take precedence.
 */
internal class SessionConfig(val validators: List<DocumentAutoCaptureDetectionValidator>) {

    companion object {
        fun create(mode: ValidationMode, thresholds: QualityAttributeThresholds, mrzValidation: MrzValidation): SessionConfig {
            val validators = mutableListOf(
                DocumentNotDetectedValidator(thresholds.minConfidence),
                DocumentOutOfBoundsValidator(),
                SizeTooSmallValidator(thresholds.minSizeRatio),
            )
            if (mode == ValidationMode.STANDARD) {
                validators += listOf(
                    SharpnessTooLowValidator(thresholds.minSharpness),
                    BrightnessTooLowValidator(thresholds.brightnessInterval),
                    BrightnessTooHighValidator(thresholds.brightnessInterval),
                    HotspotsScoreTooHighValidator(thresholds.maxHotspotsScore),
                )
            }
            when (mrzValidation) {
                MrzValidation.NONE -> Unit
                MrzValidation.VALIDATE_IF_PRESENT -> validators += MrzNotValidValidator()
                // An MRZ that is not there counts as present, so its absence fails the validation.
                MrzValidation.VALIDATE_ALWAYS -> validators += MrzNotValidValidator(object : MrzPresenceChecker {
                    override fun isPresent(rawLines: List<String>) = true
                })
            }
            return SessionConfig(validators)
        }
    }
}
