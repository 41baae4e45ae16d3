package com.bribetra.dot.crypto

/**
 * Requires this library to be active, as [LibraryGuard.requireActive] does.
 */
internal fun CameraConfigurationDefaults.requireActive() = LibraryGuard.requireActive(this)
