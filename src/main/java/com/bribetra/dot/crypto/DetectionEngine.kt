package com.bribetra.dot.crypto

/**
 * The detection engine [com.bribetra.dot.autocapture.DetectorHolder] holds; nothing reads it.
 */
internal interface DetectionEngine
