package com.bribetra.dot.autocapture

import androidx.annotation.StringRes
import com.bribetra.dot.document.R

/**
 * The validators of the document auto-capture, by identifier.
 */
internal enum class ValidatorType {
    DOCUMENT_NOT_DETECTED,
    DOCUMENT_OUT_OF_BOUNDS,
    SIZE_TOO_SMALL,
    SHARPNESS_TOO_LOW,
    BRIGHTNESS_TOO_LOW,
    BRIGHTNESS_TOO_HIGH,
    HOTSPOTS_SCORE_TOO_HIGH,
    MRZ_NOT_VALID,
}

/**
 * The instruction shown for a failed validator, and the one shown instead when it applies.
 */
internal class InstructionText(@StringRes val value: Int, @StringRes val alternateValue: Int? = null)

/**
 * The instruction of each validator.
 */
internal object NativeRequest {
    val validatorSettings: HashMap<ValidatorType, InstructionText> = hashMapOf(
        ValidatorType.DOCUMENT_NOT_DETECTED to InstructionText(R.string.dot_document_auto_capture_instruction_document_not_detected),
        ValidatorType.DOCUMENT_OUT_OF_BOUNDS to InstructionText(R.string.dot_document_auto_capture_instruction_document_out_of_bounds),
        ValidatorType.SIZE_TOO_SMALL to InstructionText(R.string.dot_document_auto_capture_instruction_size_too_small),
        ValidatorType.SHARPNESS_TOO_LOW to InstructionText(R.string.dot_document_auto_capture_instruction_sharpness_too_low),
        ValidatorType.BRIGHTNESS_TOO_LOW to InstructionText(R.string.dot_document_auto_capture_instruction_brightness_too_low),
        ValidatorType.BRIGHTNESS_TOO_HIGH to InstructionText(R.string.dot_document_auto_capture_instruction_brightness_too_high),
        ValidatorType.HOTSPOTS_SCORE_TOO_HIGH to InstructionText(R.string.dot_document_auto_capture_instruction_hotspots_score_too_high),
        ValidatorType.MRZ_NOT_VALID to InstructionText(R.string.dot_document_auto_capture_instruction_mrz_not_valid),
    )
}
