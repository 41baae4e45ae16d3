/*
 * start registers the listener on one sensor at normal delay, and stop unregisters it from that
 * sensor. A start without a matching stop leaves the listener receiving events.
 */
package com.bribetra.dot.crypto

import android.hardware.Sensor
import android.hardware.SensorManager

internal class SensorSessionImpl(
    val sensorManager: SensorManager,
    val sensor: Sensor?,
    val listener: SensorListenerAdapter,
) : SensorSession {

    override fun stop() {
        sensorManager.unregisterListener(listener, sensor)
    }

    override fun start() {
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
