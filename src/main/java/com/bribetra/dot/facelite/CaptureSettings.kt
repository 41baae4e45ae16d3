package com.bribetra.dot.facelite

import com.bribetra.dot.face.lite.autocapture.QualityAttributeThresholds

data class CaptureSettings(
    val qualityAttributeThresholds: QualityAttributeThresholds,
    val minValidFramesInRowToStartCandidateSelection: Int,
    val candidateSelectionDurationMillis: Int,
    val sessionToken: String?
)
