/*
 * Pairs the raw MRZ text lines with the parsed zone, which may be null.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.mrz.MachineReadableZone

data class MrzRecognitionResult(
    val rawLines: List<String>,
    val machineReadableZone: MachineReadableZone?
)
