/*
 * Holds a detection engine and an optional, replaceable listener that starts out unset.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.crypto.DetectionEngine

internal class DetectorHolder(val engine: DetectionEngine) {
    var listener: DetectorListener? = null
}
