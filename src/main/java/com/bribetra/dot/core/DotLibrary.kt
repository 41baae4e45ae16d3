package com.bribetra.dot.core

import android.content.Context
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.SignedLicense

/** An SDK library that [DotSdk.initialize] starts with the licence and [DotSdk.deinitialize] stops. */
interface DotLibrary {
    val id: CameraConfigurationDefaults

    fun initialize(context: Context, licenseFile: SignedLicense)

    fun deinitialize()
}
