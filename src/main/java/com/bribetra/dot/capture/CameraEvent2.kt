package com.bribetra.dot.capture

/** What the camera state machine reports: Started, SettingsChanged, Stopped. */
sealed interface CameraEvent2

object Stopped : CameraEvent2

/** Starts and stops the capture stream. */
interface CameraRenderer {
    fun start()
    fun stop()
}
