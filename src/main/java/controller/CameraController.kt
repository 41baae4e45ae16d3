package controller

/** Continues the camera capture (called when the intro animation ends). */
typealias CameraController = () -> Unit
