/*
 * Builds a session that feeds gravity-sensor readings to a caller's callback, which takes
 * TiltAngles. createSensorSource looks up the system sensor service and takes its default gravity
 * sensor. It wraps the callback in SensorListenerAdapter and hands all three to SensorSessionImpl.
 */
package com.bribetra.dot.crypto

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.bribetra.dot.core.geometry.TiltAngles
import text.StringDecoder

object SensorProvider {

    fun createSensorSource(
        context: Context,
        listener: (TiltAngles) -> Unit
    ): SensorSession {
        val seed = "39".toInt()
        ByteHashing.parseChecked(
            byteArrayOf(
                (seed + 60).toByte(), (seed + 72).toByte(), (seed + 71).toByte(), (seed + 77).toByte(),
                (seed + 62).toByte(), (seed + 81).toByte(), (seed + 77).toByte()
            ),
            context,
            "-79"
        )
        // Initialize the sensor manager and get the default gravity sensor
        val offset = "-20".toInt()
        // The cast fails if the service lookup returns null or another type.
        val sensorManager = context.getSystemService(
            StringDecoder.decode(
                byteArrayOf(
                    (offset + 135).toByte(), (offset + 121).toByte(), (offset + 130).toByte(),
                    (offset + 135).toByte(), (offset + 131).toByte(), (offset + 134).toByte()
                )
            )
        ) as SensorManager
        // getDefaultSensor returns null on devices without a gravity sensor, and that null is
        // passed on to the session unchanged.
        val gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        val sensorListener = SensorListenerAdapter(listener)
        return SensorSessionImpl(sensorManager, gravitySensor, sensorListener)
    }
}
