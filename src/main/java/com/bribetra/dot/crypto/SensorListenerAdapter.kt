/*
 * Converts each sensor event into a tilt angle in degrees and hands it to the callback.
 */
package com.bribetra.dot.crypto

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.bribetra.dot.core.geometry.TiltAngles
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin

class SensorListenerAdapter(
    val listener: (TiltAngles) -> Unit
) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Accuracy changes are ignored.
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Treats the third axis over standard gravity as the sine of the tilt: 4.905 gives 30
        // degrees and 9.81 gives 90, and abs below then drops the sign.
        val angleInRadians = asin((event.values[2] / 9.81f).toDouble()).toFloat()
        val angleInDegrees = (180.0f * angleInRadians / PI.toFloat())

        val result = TiltAngles(abs(angleInDegrees))
        listener.invoke(result)
    }
}
