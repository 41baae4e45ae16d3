package com.bribetra.dot.crypto

import com.bribetra.dot.core.license.License

internal class LandmarkPoint(
    private val appName: String?,
    private val endpoint: P5.t_2,
    val license: License,
    val apiKey: String,
) {

    val scope: v5.t_2 = DefaultScope()

    private val cacheProvider: Lazy<EventRouter> = lazy { AnalyticsFactory(this).get() }
    private val reporterProvider: Lazy<SettingsListener> = lazy { TelemetryFactory(this).get() }

    val reporter: SettingsListener get() = reporterProvider.value
    val cache: EventRouter get() = cacheProvider.value

    val isLicenseValid: Boolean get() = LicenseChecker.isMobileFeatureEnabled(license)
}
