/*
 * Holds the JSON codec, HTTP client, validator chain, license file store and logger that license
 * handling shares.
 */
package com.bribetra.dot.crypto

internal class LicenseContext(
    internal val config: kotlinx.serialization.json.Json,
    internal val settings: okhttp3.OkHttpClient,
    internal val provider: LicenseValidatorChain,
    internal val client: LicenseFileStore,
    internal val logger: LogSink,
) {

    /**
     * Both fields start null, and nothing in this class assigns them.
     */
    internal var licenseSource: DotSdkContext? = null
    internal var items: List<com.bribetra.dot.core.DotLibrary>? = null
}
