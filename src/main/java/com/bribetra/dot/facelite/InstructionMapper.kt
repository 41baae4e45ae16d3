package com.bribetra.dot.facelite

import com.bribetra.dot.face.commons.R

/**
 * The instruction for the first failed validator, or null when none failed.
 */
object InstructionMapper {
    fun map(validatorIdentifiers: List<String>): Int? = when (validatorIdentifiers.firstOrNull()) {
        null -> null
        "FACE_NOT_DETECTED" -> R.string.dot_face_instruction_face_not_detected
        "CONFIDENCE_TOO_LOW" -> R.string.dot_face_instruction_confidence_too_low
        "SIZE_TOO_SMALL" -> R.string.dot_face_instruction_size_too_small
        "SIZE_TOO_LARGE" -> R.string.dot_face_instruction_size_too_large
        "BRIGHTNESS_TOO_LOW" -> R.string.dot_face_instruction_brightness_too_low
        "BRIGHTNESS_TOO_HIGH" -> R.string.dot_face_instruction_brightness_too_high
        "SHARPNESS_TOO_LOW" -> R.string.dot_face_instruction_sharpness_too_low
        "DEVICE_PITCHED" -> R.string.dot_face_instruction_device_pitched
        else -> R.string.dot_face_instruction_face_not_detected
    }
}

fun resolve(validatorIdentifiers: List<String>): Int? = InstructionMapper.map(validatorIdentifiers)
