package com.bribetra.dot.core.telemetry.posthog

import com.bribetra.dot.crypto.ResultSerializer
import com.bribetra.dot.crypto.TypedValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The metrics service's shapes: where events go, an event, and the capture JSON sent for it. */
object PostHogService {

    data class Configuration(val apiKey: String, val distinctId: String, val serverUrl: String)

    data class Event(val name: String, val properties: Map<String, TypedValue?>?)

    @Serializable
    data class PostHogEvent(
        @SerialName("api_key") val apiKey: String,
        @SerialName("event") val event: String,
        @SerialName("distinct_id") val distinctId: String,
        @SerialName("properties") val properties: Map<String, @Serializable(with = ResultSerializer::class) TypedValue?>,
    )
}
