/*
 * Each invoke creates a SessionFactory from the context's settings store and SDK name, then
 * returns the session it builds from the context's license and product id.
 */
package com.bribetra.dot.crypto

internal class AnalyticsFactory(internal val licenseSource: DotSdkContext) : () -> Any {

    override fun invoke(): Any {
        return SessionFactory(
            licenseSource.settingsStore,
            licenseSource.sdkName,
        ).createSession(licenseSource.license, licenseSource.productId)
    }
}
