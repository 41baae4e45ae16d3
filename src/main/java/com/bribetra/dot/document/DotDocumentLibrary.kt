/*
 * Connects the document library to a shared engine held by a singleton. Initialization reads the
 * signed license and activates the engine's samHolder only when the contract enables the document
 * feature for mobile; otherwise it throws IllegalStateException. Deinitialization releases the
 * same samHolder. The library id is the same one that MrzReaderImpl passes to
 * LibraryGuard.requireActive before it reads.
 */
package com.bribetra.dot.document

import android.content.Context
import com.bribetra.dot.autocapture.DocumentLibrarySingleton
import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.SignedLicense
import text.StringDecoder

/**
 * The entry point to the document library.
 */
class DotDocumentLibrary(
    private val dotDocumentLibrarySingleton: DocumentLibrarySingleton = DocumentLibrarySingleton.instance
) : DotLibrary {

    /**
     * MrzReaderImpl uses this same id when it checks that the library is active.
     */
    override val id: CameraConfigurationDefaults = CameraConfigurationDefaults.DOCUMENT

    /**
     * Initialize the library.
     *
     * @param context        The context.
     * @param licenseFile    The license file.
     *
     */
    override fun initialize(context: Context, licenseFile: SignedLicense) {
        // The engine is fetched from the singleton before the license is checked, so the singleton
        // is reached even when initialization is refused.
        val engine = dotDocumentLibrarySingleton.engine
        // The license contract has to enable the document feature for mobile.
        val hasConfiguration = licenseFile.licenseRef.contract?.dot?.mobile?.document?.valid == true

        // The safe-call chain gives null if any link is missing, and null == true is false; for
        // example, a license with no contract leads to the throw branch. Only an explicit true
        // validAlias counts as enabled.
        if (hasConfiguration) {
            // Activation happens only on this branch, after the license has passed the check.
            engine.samHolder.activate()
        } else {
            // On a refused license nothing is activated, and the exception message is produced by
            // StringDecoder.
            val seed = Integer.parseInt("5")
            throw IllegalStateException(StringDecoder.decode(byteArrayOf(
                (seed + 68).toByte(), (seed + 105).toByte(), (seed + 113).toByte(), (seed + 92).toByte(),
                (seed + 103).toByte(), (seed + 100).toByte(), (seed + 95).toByte(), (seed + 27).toByte(),
                (seed + 103).toByte(), (seed + 100).toByte(), (seed + 94).toByte(), (seed + 96).toByte(),
                (seed + 105).toByte(), (seed + 110).toByte(), (seed + 96).toByte(), (seed + 27).toByte(),
                (seed + 97).toByte(), (seed + 100).toByte(), (seed + 103).toByte(), (seed + 96).toByte(),
                (seed + 27).toByte(), (seed + 97).toByte(), (seed + 106).toByte(), (seed + 109).toByte(),
                (seed + 27).toByte(), (seed + 63).toByte(), (seed + 74).toByte(), (seed + 79).toByte(),
                (seed + 27).toByte(), (seed + 63).toByte(), (seed + 106).toByte(), (seed + 94).toByte(),
                (seed + 112).toByte(), (seed + 104).toByte(), (seed + 96).toByte(), (seed + 105).toByte(),
                (seed + 111).toByte(), (seed + 27).toByte(), (seed + 103).toByte(), (seed + 100).toByte(),
                (seed + 93).toByte(), (seed + 109).toByte(), (seed + 92).toByte(), (seed + 109).toByte(),
                (seed + 116).toByte(), (seed + 41).toByte(), (seed + 27).toByte(), (seed + 79).toByte(),
                (seed + 106).toByte(), (seed + 27).toByte(), (seed + 106).toByte(), (seed + 93).toByte(),
                (seed + 111).toByte(), (seed + 92).toByte(), (seed + 100).toByte(), (seed + 105).toByte(),
                (seed + 27).toByte(), (seed + 92).toByte(), (seed + 27).toByte(), (seed + 113).toByte(),
                (seed + 92).toByte(), (seed + 103).toByte(), (seed + 100).toByte(), (seed + 95).toByte(),
                (seed + 27).toByte(), (seed + 103).toByte(), (seed + 100).toByte(), (seed + 94).toByte(),
                (seed + 96).toByte(), (seed + 105).toByte(), (seed + 110).toByte(), (seed + 96).toByte(),
                (seed + 27).toByte(), (seed + 97).toByte(), (seed + 100).toByte(), (seed + 103).toByte(),
                (seed + 96).toByte(), (seed + 39).toByte(), (seed + 27).toByte(), (seed + 107).toByte(),
                (seed + 103).toByte(), (seed + 96).toByte(), (seed + 92).toByte(), (seed + 110).toByte(),
                (seed + 96).toByte(), (seed + 27).toByte(), (seed + 94).toByte(), (seed + 106).toByte(),
                (seed + 105).toByte(), (seed + 111).toByte(), (seed + 92).toByte(), (seed + 94).toByte(),
                (seed + 111).toByte(), (seed + 27).toByte(), (seed + 110).toByte(), (seed + 112).toByte(),
                (seed + 107).toByte(), (seed + 107).toByte(), (seed + 106).toByte(), (seed + 109).toByte(),
                (seed + 111).toByte(), (seed + 59).toByte(), (seed + 100).toByte(), (seed + 105).toByte(),
                (seed + 105).toByte(), (seed + 106).toByte(), (seed + 113).toByte(), (seed + 92).toByte(),
                (seed + 111).toByte(), (seed + 109).toByte(), (seed + 100).toByte(), (seed + 94).toByte(),
                (seed + 110).toByte(), (seed + 41).toByte(), (seed + 94).toByte(), (seed + 106).toByte(),
                (seed + 104).toByte(), (seed + 41).toByte()
            )))
        }
    }

    /**
     * De-initialize the library.
     */
    override fun deinitialize() {
        // This acts on the same singleton engine as initialize, so every DotDocumentLibrary
        // instance that uses the default singleton shares one samHolder.
        dotDocumentLibrarySingleton.engine.samHolder.release()
    }
}
