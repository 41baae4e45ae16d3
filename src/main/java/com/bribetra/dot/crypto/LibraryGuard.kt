/*
 * Provides a static precondition that throws IllegalStateException naming the library when DotSdk
 * reports it as not active.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.DotSdk

internal class LibraryGuard {

    companion object {

        @JvmStatic
        fun requireActive(library: CameraConfigurationDefaults) {
            check(DotSdk.isLibraryActive(library)) {
                "Library: '$library' is not activated."
            }
        }

    }

}
