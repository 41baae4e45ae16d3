package com.bribetra.dot.core

import android.content.Context
import com.bribetra.dot.crypto.LibraryId
import com.bribetra.dot.crypto.SignedLicense

/** An SDK library that [DotSdk.initialize] starts with the licence and [DotSdk.deinitialize] stops. */
interface DotLibrary {
    val id: LibraryId

    fun initialize(context: Context, licenseFile: SignedLicense)

    fun deinitialize()
}
