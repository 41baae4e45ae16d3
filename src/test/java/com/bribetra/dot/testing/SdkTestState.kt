package com.bribetra.dot.testing

import android.content.Context
import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.core.license.Contract
import com.bribetra.dot.core.license.Document
import com.bribetra.dot.core.license.Dot
import com.bribetra.dot.core.license.Face
import com.bribetra.dot.core.license.FaceLite
import com.bribetra.dot.core.license.License
import com.bribetra.dot.core.license.Mobile
import com.bribetra.dot.core.license.Nfc
import com.bribetra.dot.crypto.LandmarkPoint
import com.bribetra.dot.crypto.LicenseContext
import com.bribetra.dot.crypto.ServerAddress
import com.bribetra.dot.crypto.SignedLicense
import java.io.File
import kotlinx.serialization.json.Json

/**
 * Test only: puts the SDK into the state a successful DotSdk.initialize leaves (each library initialized with the
 * licence and listed, the SDK context stored), so that tests of the jobs behind the licence can start behind it.
 */
object SdkTestState {

    /** The licence of that state: every library enabled, no transaction counting. */
    val license = License(
        Contract(
            dot = Dot(
                mobile = Mobile(
                    document = Document(true), face = Face(true), faceLite = FaceLite(true), nfc = Nfc(true)
                ),
                enabled = true
            ),
            name = "test",
            terms = emptyList()
        )
    )

    /** Initializes [libraries] with [license] and stores them and the context, as initialize does. */
    fun initialize(context: Context, libraries: List<DotLibrary>, token: String? = null) {
        // The SDK's servers stay on this machine: where a test starts no stand-in, nothing listens at that port.
        listOf(ServerAddress.METRICS, ServerAddress.TRANSACTIONS).forEach { System.getProperty(it) ?: System.setProperty(it, "http://127.0.0.1:9") }
        val bytes = Json.encodeToString(License.serializer(), license).toByteArray()
        libraries.forEach { it.initialize(context, SignedLicense(bytes, license)) }
        val state = state()
        synchronized(state) {
            check(state.items == null) { "The SDK is initialized already" }
            state.licenseSource = LandmarkPoint(token, state.settings, license, context.packageName)
            state.items = libraries
        }
    }

    /** Leaves the SDK deinitialized (calls DotSdk.deinitialize if it is initialized). */
    fun reset() {
        if (DotSdk.isInitialized()) DotSdk.deinitialize()
    }

    /**
     * Lays out the app's data directory as on a device (`<user data>/<package>`, beside the other apps'), where
     * Robolectric names it `<package>-dataDir`, so that initialize goes on to the licence's own checks.
     */
    fun deviceDataDirectory(context: Context) {
        File(context.filesDir.parentFile!!.parentFile, context.packageName).mkdirs()
    }

    private fun state(): LicenseContext =
        DotSdk::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) as LicenseContext
}
