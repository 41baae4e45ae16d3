/*
 * Keeps a process-wide SDK singleton that checks a license, initializes a set of libraries against
 * it and exposes the resulting context. initialize runs its steps in a fixed order under one lock:
 * it refuses a second start, verifies the app directory, parses and validates the license JSON,
 * checks the transaction counting token when the license needs one, initializes the libraries with
 * rollback, and then stores licenseSource and items. getDotSdkContext, isInitialized and
 * isLibraryActive read that stored state under the same lock, and deinitialize clears it. A
 * non-null items marks the SDK as initialized, and licenseSource is set and cleared together with
 * it.
 */
package com.bribetra.dot.core

import android.content.Context
import com.bribetra.dot.core.license.License
import com.bribetra.dot.crypto.LicenseFileStore as AppDirectoryCheck
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.DotSdkContext
import com.bribetra.dot.crypto.LicenseContext as DotSdkState
import com.bribetra.dot.crypto.FlagEnabler
import com.bribetra.dot.crypto.LogSink as LicenseChecker
import com.bribetra.dot.crypto.LicenseStatus
import com.bribetra.dot.crypto.LicenseValidatorChain
import com.bribetra.dot.crypto.SignedLicense
import com.bribetra.dot.crypto.RequestConfig as TokenCheck
import com.bribetra.dot.crypto.TokenCheckCoroutine
import com.bribetra.dot.crypto.TokenCheckResult
import com.bribetra.dot.crypto.RequestFactory
import com.bribetra.dot.crypto.TransactionApiFactory as TransactionCounter
import com.bribetra.dot.crypto.ReportOptions as TransactionCountingPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.jsonObject
import java.io.File
import okhttp3.OkHttpClient
import text.StringDecoder

/**
 * As a Kotlin object, its init block runs once, on first access, so a single DotSdkState serves
 * every later call.
 */
object DotSdk {
    /**
     * Lets Java callers read the version through a static getter.
     */
    @JvmStatic
    val versionName: String = "8.15.1"

    /** Internal SDK state; it is also the lock guarding every state change. */
    private val instance: DotSdkState

    init {
        // This one OkHttpClient is handed both to DotSdkState and, wrapped, to TransactionCounter,
        // so all requests share its connection pool.
        val settings = OkHttpClient()

        // The license format: the defaults, with unknown keys ignored
        val builderAction: (JsonBuilder) -> Unit = FlagEnabler
        val config = Json(builderAction = builderAction)

        // The validator chain, directory store and LicenseChecker are built once here and reused
        // by every initialize call.
        instance = DotSdkState(
            config,
            settings,
            LicenseValidatorChain(),
            AppDirectoryCheck(),
            LicenseChecker(TransactionCounter(settings))
        )
    }

    /**
     * Deinitializes all libraries and releases the DOT SDK context.
     * @throws IllegalStateException if the SDK hasn't been initialized.
     */

    fun deinitialize() = with(instance) {
        // Because of with(instance), this is the state object, so every public method below
        // serializes on the same monitor.
        synchronized(this) {
            // On the initialized path, libraries are deinitialized in list order and the stored
            // list is dropped before the context is released.
            items?.let { libraries ->
                for (library in libraries) library.deinitialize()
                items = null
            } ?: run {
                // The message text comes from StringDecoder.decode over bytes computed from this
                // seed.
                val seed = Integer.parseInt("51")
                throw IllegalStateException(
                    StringDecoder.decode(
                        byteArrayOf(
                            (seed + 17).toByte(), (seed + 28).toByte(), (seed + 33).toByte(), (seed - 19).toByte(),
                            (seed + 32).toByte(), (seed + 17).toByte(), (seed + 24).toByte(), (seed - 19).toByte(),
                            (seed + 54).toByte(), (seed + 64).toByte(), (seed - 19).toByte(), (seed + 59).toByte(),
                            (seed + 60).toByte(), (seed + 65).toByte(), (seed - 19).toByte(), (seed + 54).toByte(),
                            (seed + 59).toByte(), (seed + 54).toByte(), (seed + 65).toByte(), (seed + 54).toByte(),
                            (seed + 46).toByte(), (seed + 57).toByte(), (seed + 54).toByte(), (seed + 71).toByte(),
                            (seed + 50).toByte(), (seed + 49).toByte(), (seed - 5).toByte()
                        )
                    )
                )
            }
            // licenseSource is assigned in the same locked block as items, so it is non-null here;
            // cancelling its scope stops work launched in that context.
            licenseSource!!.scope.cancel()
            licenseSource = null
        }
    }

    /**
     * Retrieves the application ID.
     * @param context Application context.
     * @return The application ID.
     */

    fun getApplicationId(context: Context): String = context.packageName

    /**
     * Retrieves the DOT SDK context.
     * @return The DOT SDK context.
     * @throws IllegalStateException if the SDK hasn't been initialized.
     */

    internal fun getDotSdkContext(): DotSdkContext = with(instance) {
        // Returns the context stored by a successful initialize, or throws IllegalStateException
        // through error() if there is none.
        synchronized(this) {
            licenseSource ?: run {
                val seed = Integer.parseInt("74")
                error(
                    StringDecoder.decode(
                        byteArrayOf(
                            (seed - 6).toByte(), (seed + 5).toByte(), (seed + 10).toByte(), (seed - 42).toByte(),
                            (seed + 9).toByte(), (seed - 6).toByte(), (seed + 1).toByte(), (seed - 42).toByte(),
                            (seed + 31).toByte(), (seed + 41).toByte(), (seed - 42).toByte(), (seed + 36).toByte(),
                            (seed + 37).toByte(), (seed + 42).toByte(), (seed - 42).toByte(), (seed + 31).toByte(),
                            (seed + 36).toByte(), (seed + 31).toByte(), (seed + 42).toByte(), (seed + 31).toByte(),
                            (seed + 23).toByte(), (seed + 34).toByte(), (seed + 31).toByte(), (seed + 48).toByte(),
                            (seed + 27).toByte(), (seed + 26).toByte(), (seed - 28).toByte()
                        )
                    )
                )
            }
        }
    }

    /**
     * Initializes the SDK with the provided configuration.
     * @param configuration The SDK configuration.
     * @throws IllegalStateException if the SDK has already been initialized, the application directory check fails,
     * or the transaction counting token is missing or rejected.
     * @throws IllegalArgumentException if a license validator rejects the license.
     */

    fun initialize(configuration: DotSdkConfiguration) = with(instance) {
        // The whole sequence holds the lock, so concurrent initialize calls cannot both pass the
        // items == null check.
        synchronized(this) {
            // Check state
            check(items == null) {
                // The failure message is produced by StringDecoder.decode from seed-relative
                // bytes; check throws IllegalStateException with it.
                val seed = Integer.parseInt("-51")
                StringDecoder.decode(
                    byteArrayOf(
                        (seed + 119).toByte(), (seed + 130).toByte(), (seed + 135).toByte(), (seed + 83).toByte(),
                        (seed + 134).toByte(), (seed + 119).toByte(), (seed + 126).toByte(), (seed + 83).toByte(),
                        (seed + 156).toByte(), (seed + 166).toByte(), (seed + 83).toByte(), (seed + 148).toByte(),
                        (seed + 159).toByte(), (seed + 165).toByte(), (seed + 152).toByte(), (seed + 148).toByte(),
                        (seed + 151).toByte(), (seed + 172).toByte(), (seed + 83).toByte(), (seed + 156).toByte(),
                        (seed + 161).toByte(), (seed + 156).toByte(), (seed + 167).toByte(), (seed + 156).toByte(),
                        (seed + 148).toByte(), (seed + 159).toByte(), (seed + 156).toByte(), (seed + 173).toByte(),
                        (seed + 152).toByte(), (seed + 151).toByte(), (seed + 97).toByte()
                    )
                )
            }

            // Get holder object
            val holder = configuration.context

            // Verify the application's data directory
            val appDirectory = File(holder.filesDir.parentFile!!.parentFile!!, holder.packageName)
            // appDirectory is the grandparent of filesDir joined with the package name, so for a
            // files directory of the form root/pkg/files it is root/pkg; a missing parent throws
            // NullPointerException at the !! calls.
            val absolutePath = File(appDirectory, StringDecoder.decode(byteArrayOf())).absolutePath
            // If the store rejects this path, initialization stops before the license is read.
            check(client.store.verify(absolutePath)) {
                val seed = Integer.parseInt("-60")
                StringDecoder.decode(
                    byteArrayOf(
                        (seed + 128).toByte(), (seed + 139).toByte(), (seed + 144).toByte(), (seed + 92).toByte(),
                        (seed + 143).toByte(), (seed + 128).toByte(), (seed + 135).toByte(), (seed + 92).toByte(),
                        (seed + 165).toByte(), (seed + 175).toByte(), (seed + 92).toByte(), (seed + 170).toByte(),
                        (seed + 171).toByte(), (seed + 176).toByte(), (seed + 92).toByte(), (seed + 165).toByte(),
                        (seed + 170).toByte(), (seed + 165).toByte(), (seed + 176).toByte(), (seed + 165).toByte(),
                        (seed + 157).toByte(), (seed + 168).toByte(), (seed + 165).toByte(), (seed + 182).toByte(),
                        (seed + 161).toByte(), (seed + 160).toByte(), (seed + 106).toByte()
                    )
                )
            }

            // The license bytes are turned into text and parsed as JSON; malformed input throws a
            // kotlinx SerializationException, which is an IllegalArgumentException.
            val element = config.parseToJsonElement(StringDecoder.decode(configuration.licenseBytes))

            // Validate the license
            val licenseObject = element.jsonObject
            // Validators run in chain order on the raw JSON object before typed decoding, and the
            // first one that returns false stops the loop with its own message.
            for (validator in provider.validators) {
                require(validator.isValid(holder, licenseObject)) { validator.errorMessage() }
            }

            // The same parsed element is decoded into License, and SignedLicense keeps it together
            // with the original bytes.
            val decodedLicense = config.decodeFromJsonElement(License.serializer(), element)
            val signedLicense = SignedLicense(configuration.licenseBytes, decodedLicense)
            val token = configuration.transactionCountingToken

            // Check the transaction counting token when the license requires one
            val countedLicense = signedLicense.licenseRef
            // The token is needed only when the policy reports the mobile feature for this
            // license; without that feature the token is ignored and the status is VALID.
            val isLicenseValid = if (TransactionCountingPolicy.isMobileFeatureEnabled(countedLicense) && token == null) {
                LicenseStatus.MISSING_TOKEN
            } else if (TransactionCountingPolicy.isMobileFeatureEnabled(countedLicense)) {
                // The token request is built on the client held by logger.provider.
                val request = RequestFactory.createRequest(logger.provider.client, token!!)
                val tokenCheck = TokenCheck(request, Dispatchers.IO)
                // The unchecked cast lets the coroutine object be passed to runBlocking as a
                // suspend block.
                @Suppress("UNCHECKED_CAST")
                val check = TokenCheckCoroutine(tokenCheck, null) as suspend CoroutineScope.() -> Any?
                val result = runBlocking(tokenCheck.handler, check) as TokenCheckResult
                // runBlocking blocks the calling thread, still holding the lock, until the check
                // returns; any result other than SUCCESS counts as an invalid token.
                if (result != TokenCheckResult.SUCCESS) LicenseStatus.INVALID_TOKEN else LicenseStatus.VALID
            } else {
                LicenseStatus.VALID
            }

            // Only VALID lets execution reach library initialization; the other two statuses throw
            // IllegalStateException through error().
            when (isLicenseValid) {
                // A token was given but the check did not report SUCCESS.
                LicenseStatus.INVALID_TOKEN -> {
                    val seed = Integer.parseInt("-94")
                    error(
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 167).toByte(), (seed + 204).toByte(), (seed + 212).toByte(), (seed + 191).toByte(),
                                (seed + 202).toByte(), (seed + 199).toByte(), (seed + 194).toByte(), (seed + 126).toByte(),
                                (seed + 210).toByte(), (seed + 208).toByte(), (seed + 191).toByte(), (seed + 204).toByte(),
                                (seed + 209).toByte(), (seed + 191).toByte(), (seed + 193).toByte(), (seed + 210).toByte(),
                                (seed + 199).toByte(), (seed + 205).toByte(), (seed + 204).toByte(), (seed + 126).toByte(),
                                (seed + 193).toByte(), (seed + 205).toByte(), (seed + 211).toByte(), (seed + 204).toByte(),
                                (seed + 210).toByte(), (seed + 199).toByte(), (seed + 204).toByte(), (seed + 197).toByte(),
                                (seed + 126).toByte(), (seed + 210).toByte(), (seed + 205).toByte(), (seed + 201).toByte(),
                                (seed + 195).toByte(), (seed + 204).toByte(), (seed + 140).toByte()
                            )
                        )
                    )
                }
                // The license enables the feature but configuration.transactionCountingToken is
                // null.
                LicenseStatus.MISSING_TOKEN -> {
                    val seed = Integer.parseInt("-112")
                    error(
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 189).toByte(), (seed + 217).toByte(), (seed + 227).toByte(), (seed + 227).toByte(),
                                (seed + 217).toByte(), (seed + 222).toByte(), (seed + 215).toByte(), (seed + 144).toByte(),
                                (seed + 228).toByte(), (seed + 226).toByte(), (seed + 209).toByte(), (seed + 222).toByte(),
                                (seed + 227).toByte(), (seed + 209).toByte(), (seed + 211).toByte(), (seed + 228).toByte(),
                                (seed + 217).toByte(), (seed + 223).toByte(), (seed + 222).toByte(), (seed + 144).toByte(),
                                (seed + 211).toByte(), (seed + 223).toByte(), (seed + 229).toByte(), (seed + 222).toByte(),
                                (seed + 228).toByte(), (seed + 217).toByte(), (seed + 222).toByte(), (seed + 215).toByte(),
                                (seed + 144).toByte(), (seed + 228).toByte(), (seed + 223).toByte(), (seed + 219).toByte(),
                                (seed + 213).toByte(), (seed + 222).toByte(), (seed + 158).toByte()
                            )
                        )
                    )
                }
                // VALID falls through with no side effects.
                LicenseStatus.VALID -> Unit
            }

            // Initialize libraries
            // A library that throws leaves none of those before it initialized
            val initialized = mutableListOf<DotLibrary>()
            // Example: with libraries A, B and C, if C throws, then B and A are deinitialized in
            // that order and C's exception is rethrown.
            try {
                // A library is added to initialized only after its initialize returns, so one that
                // fails is never rolled back.
                for (each in configuration.libraries) each.initialize(holder, signedLicense).also { initialized += each }
            } catch (e: Throwable) {
                // Failures during rollback are swallowed by runCatching so the original exception
                // is the one that propagates.
                initialized.asReversed().forEach { runCatching { it.deinitialize() } }
                throw e
            }

            // At this point every check and library has succeeded, so the state below is written
            // only for a complete initialization.
            val license = signedLicense.licenseRef

            // Store state in case of success
            licenseSource = DotSdkContext(
                token,
                settings,
                license,
                configuration.context.packageName
            )

            // Store item list
            items = configuration.libraries
        }
    }

    /**
     * This is true from a successful initialize until deinitialize, and it stays false after a
     * failed initialize, so a retry is allowed.
     */
    fun isInitialized(): Boolean {
        return with(instance) {
            synchronized(this) {
                items != null
            }
        }
    }

    /**
     * Returns false when the SDK is not initialized; otherwise it reports whether any configured
     * library has this id.
     */
    internal fun isLibraryActive(libraryId: CameraConfigurationDefaults): Boolean {
        return with(instance) {
            synchronized(this) {
                // The return inside synchronized leaves the method directly, and the inline block
                // still releases the monitor.
                val value = items ?: return false
                return value.any { each -> each.id == libraryId }
            }
        }
    }
}
