package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.TiltAngles

/** Forwards tilt angles to the listener's onTiltAngles. */
internal class TiltSensorAdapter(private val receiver: (TiltAngles) -> Unit) :
    (TiltAngles) -> Unit by receiver
