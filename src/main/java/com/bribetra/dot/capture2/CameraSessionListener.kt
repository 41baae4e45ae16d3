package com.bribetra.dot.capture2

import com.bribetra.dot.capture.CaptureCallback
import com.bribetra.dot.core.geometry.TiltAngles

/** A [CaptureCallback] that also receives the device tilt. */
interface CameraSessionListener : CaptureCallback {
    fun onTiltAngles(tiltAngles: TiltAngles)
}
