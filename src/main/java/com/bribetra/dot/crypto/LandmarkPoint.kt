/*
 * Holds a product id, an HTTP client, a license and an SDK name together with its own coroutine
 * scope. The event router and the settings listener are built from this object only on their first
 * read. License validity is rechecked on every access.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.license.License

internal class LandmarkPoint(
    val productId: String?,
    val settingsStore: okhttp3.OkHttpClient,
    val license: License,
    val sdkName: String,
) {

    val scope: kotlinx.coroutines.CoroutineScope = JobContext()

    private val cacheProvider: Lazy<EventRouter> = lazy { AnalyticsFactory(this)() as EventRouter }
    private val reporterProvider: Lazy<SettingsListener> = lazy { TelemetryFactory(this)() as SettingsListener }

    val reporter: SettingsListener get() = reporterProvider.value
    val cache: EventRouter get() = cacheProvider.value

    val isLicenseValid: Boolean get() = ReportOptions.isMobileFeatureEnabled(license)
}
