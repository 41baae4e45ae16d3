package com.bribetra.dot.capture2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bribetra.dot.capture.CameraPreviewFragment
import com.bribetra.dot.capture.CaptureCallback
import com.bribetra.dot.capture.TiltSensorAdapter
import com.bribetra.dot.crypto.SensorProvider

/**
 * The camera preview host whose callback, [serviceProvider], also receives the device tilt from the gravity
 * sensor while the view is resumed.
 */
abstract class BaseCaptureFragment(layoutId: Int) : CameraPreviewFragment(layoutId) {

    abstract fun serviceProvider(): CameraSessionListener

    final override fun cameraImageProcessor(): CaptureCallback = serviceProvider()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = serviceProvider()
        val sensor = SensorProvider.createSensorSource(requireContext(), TiltSensorAdapter(listener::onTiltAngles))
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = sensor.start()
            override fun onPause(owner: LifecycleOwner) = sensor.stop()
        })
    }
}
