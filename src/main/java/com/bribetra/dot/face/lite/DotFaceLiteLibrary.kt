package com.bribetra.dot.face.lite

import android.content.Context
import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.SignedLicense
import com.bribetra.dot.palm.FaceSamChecked
import com.bribetra.dot.palm.FaceSamHolder
import com.bribetra.dot.sam.face.FaceSamNative

/**
 * The face-lite library: face auto-capture and MagnifEye liveness. It is activated only when the
 * licence's contract enables the face-lite feature.
 */
class DotFaceLiteLibrary internal constructor(
    private val engine: FaceLiteEngine
) : DotLibrary {

    constructor() : this(FaceLiteEngine)

    override val id: CameraConfigurationDefaults = CameraConfigurationDefaults.FACE_LITE

    override fun initialize(context: Context, licenseFile: SignedLicense) {
        val isEnabled = licenseFile.licenseRef.contract?.dot?.mobile?.faceLite?.feature == true
        check(isEnabled) { "The license does not enable the face-lite feature." }
        engine.samHolder.activate()
    }

    override fun deinitialize() {
        engine.samHolder.release()
    }
}

/**
 * Holds the face engine handle shared by every face-lite component.
 */
internal object FaceLiteEngine {
    val samHolder: FaceSamHolder by lazy { FaceSamHolder(FaceSamChecked(FaceSamNative.load())) }
}
