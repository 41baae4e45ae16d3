package com.bribetra.dot.capture

/** What the camera state machine reports: Started, SettingsChanged, Stopped. */
sealed interface CameraStateEvent

object Stopped : CameraStateEvent

/** Starts and stops the capture stream. */
interface CameraRenderer {
    fun start()
    fun stop()
}
