/*
 * Turns a batch of telemetry events into PostHog payloads and posts them one at a time through the
 * license transport. Each event is stamped with the configured API key and distinct ID, and its
 * properties are copied with one fixed flag added and set to false. The whole batch is converted
 * before the first request, and requests go out in list order.
 */
package com.bribetra.dot.core.telemetry.posthog

import com.bribetra.dot.crypto.TelemetryLicenseAdapter
import com.bribetra.dot.crypto.TypedValue
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PostHogEventSender(
    private val configuration: PostHogService.Configuration,
    private val transport: TelemetryLicenseAdapter
) {
    /**
     * An empty list is rejected with IllegalArgumentException rather than sending nothing; a post
     * that throws stops the loop, so later events are not sent.
     */
    suspend operator fun invoke(events: List<PostHogService.Event>) {
        if (events.isEmpty()) {
            // Message text is assembled from byte offsets
            val base = "77".toInt()
            throw IllegalArgumentException(
                byteArrayOf(
                    (base + 24).toByte(), (base + 41).toByte(), (base + 24).toByte(), (base + 33).toByte(),
                    (base + 39).toByte(), (base + 38).toByte(), (base - 45).toByte(), (base + 20).toByte(),
                    (base + 37).toByte(), (base + 24).toByte(), (base - 45).toByte(), (base + 24).toByte(),
                    (base + 32).toByte(), (base + 35).toByte(), (base + 39).toByte(), (base + 44).toByte()
                ).decodeToString()
            )
        }

        val payload = events.map { event ->
            PostHogService.PostHogEvent(
                configuration.apiKey,
                event.name,
                configuration.distinctId,
                LinkedHashMap<String, TypedValue?>(event.properties ?: emptyMap()).apply {
                    // Property key is assembled from byte offsets
                    val base = "-29".toInt()
                    put(
                        byteArrayOf(
                            (base + 65).toByte(), (base + 141).toByte(), (base + 143).toByte(), (base + 140).toByte(),
                            (base + 128).toByte(), (base + 130).toByte(), (base + 144).toByte(), (base + 144).toByte(),
                            (base + 124).toByte(), (base + 141).toByte(), (base + 130).toByte(), (base + 143).toByte(),
                            (base + 144).toByte(), (base + 140).toByte(), (base + 139).toByte(), (base + 124).toByte(),
                            (base + 141).toByte(), (base + 143).toByte(), (base + 140).toByte(), (base + 131).toByte(),
                            (base + 134).toByte(), (base + 137).toByte(), (base + 130).toByte()
                        ).decodeToString(),
                        TypedValue.BooleanValue(false)
                    )
                }
            )
        }

        payload.forEach { event ->
            val body = Json.encodeToString(event)
            // Each event is its own request body to the same server URL, with an empty set as the
            // third argument.
            transport.postRequest(
                configuration.serverUrl,
                body,
                emptySet<Nothing>(),
            )
        }
    }
}
