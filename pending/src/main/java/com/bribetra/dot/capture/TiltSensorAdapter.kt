package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.TiltAngles

/** Forwards tilt angles to [TiltListener.onTiltSensorChanged]. */
internal class TiltSensorAdapter(private val receiver: TiltListener) :
    (TiltAngles) -> Unit by receiver::onTiltSensorChanged
