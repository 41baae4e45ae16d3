/*
 * Immutable auto-capture settings: validation thresholds, MRZ validation, a required streak of
 * valid frames in a row before candidate selection starts, a selection window in milliseconds and
 * a nullable session token.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.MrzValidation
import com.bribetra.dot.document.autocapture.QualityAttributeThresholds
import com.bribetra.dot.document.autocapture.ValidationMode

internal class AutoCaptureConfig(
    val validationMode: ValidationMode,
    val qualityAttributeThresholds: QualityAttributeThresholds,
    val mrzValidation: MrzValidation,
    val minValidFramesInRowToStartCandidateSelection: Int,
    val candidateSelectionDurationMillis: Int,
    val sessionToken: String?
)
