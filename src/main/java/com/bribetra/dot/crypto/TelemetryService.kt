package com.bribetra.dot.crypto

import com.bribetra.dot.core.telemetry.posthog.PostHogEventSender
import com.bribetra.dot.core.telemetry.posthog.PostHogService.Event

internal class TelemetryService(
    val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val client: PostHogEventSender,
) : SettingsListener {

    companion object {
        @JvmField val TAG: String? = TelemetryService::class.simpleName
    }

    override fun onChanged(settings: SettingsListener.Settings2) {
        val event = Event(settings.name, settings.values)
        v5.v_2.p(scope, null, DocumentHolder(this, event, null), 3)
    }
}
