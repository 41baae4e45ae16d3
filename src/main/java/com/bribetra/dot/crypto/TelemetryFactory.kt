/*
 * Chooses a telemetry reporter for the SDK context. When the license's mobile NFC flag is true or
 * absent, it builds an event sender from a configuration made of fixed strings and the contract
 * name, plus an adapter over the settings store, and wraps that sender in a telemetry service.
 * When the flag is explicitly false, it returns a reporter that does nothing.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.telemetry.posthog.PostHogEventSender
import com.bribetra.dot.core.telemetry.posthog.PostHogService.Configuration

internal class TelemetryFactory(internal val licenseSource: DotSdkContext) : () -> Any {

    override fun invoke(): Any {
        val pair = LicenseSettingsPair(licenseSource.settingsStore, licenseSource.scope)
        val license = licenseSource.license
        val mobileFeatures = license.contract?.dot?.mobile?.features
        // A missing contract, dot, mobile, features or nfc value yields true, so telemetry is off
        // only when nfc is explicitly false.
        val nfcEnabled = mobileFeatures?.nfc ?: true
        return when {
            nfcEnabled -> {
                // Splits the pair back into the settings store and the context's scope.
                val (settingsStore, options) = pair
                // A contract that is absent or has no name falls back to a fixed string.
                val contract = license.contract?.name
                    ?: String(byteArrayOf(117, 110, 107, 110, 111, 119, 110))
                // The configuration takes a fixed first string, then the contract name, then a
                // fixed third string, in that order.
                val configuration = Configuration(
                    String(
                        byteArrayOf(
                            112, 104, 99, 95, 56, 82, 65, 108, 120, 51, 89, 88, 119, 111, 74, 69,
                            114, 106, 113, 100, 87, 86, 120, 121, 114, 116, 83, 53, 120, 54, 84, 115,
                            113, 48, 82, 71, 79, 55, 117, 87, 122, 89, 71, 86, 67, 113, 116,
                        ),
                    ),
                    contract,
                    String(
                        byteArrayOf(
                            104, 116, 116, 112, 115, 58, 47, 47, 109, 101, 116, 114, 105, 99, 115, 46,
                            105, 110, 110, 111, 118, 97, 116, 114, 105, 99, 115, 46, 99, 111, 109, 47,
                            118, 49, 47, 105, 47, 118, 48, 47, 101, 47,
                        ),
                    ),
                )
                // The sender combines the configuration with an adapter that wraps the settings
                // store.
                val eventSender = PostHogEventSender(
                    configuration,
                    TelemetryLicenseAdapter(settingsStore),
                )
                // The service receives the context's scope as its options, together with the
                // sender.
                TelemetryService(options, eventSender)
            }

            else -> NoOpReporter()
        }
    }
}
